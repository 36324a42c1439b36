package ru.gardetra.sbis.design.tags.picker.data

import java.io.Serializable
import java.util.UUID

/** Способы получения тегов, отображаемые в пикере */
sealed interface TagsPickerConfig : Serializable {

    /**
     * Конфигурация пикера, получающего список тегов из коллекции
     *
     * @property type тип коллекции
     * @property entityUuids идентификаторы сущностей, по которым фильтровать теги
     * @property selectionMode режим множественного или одиночного выбора
     */
    data class CollectionSource(
        val type: TagsEntityType,
        val entityUuids: List<UUID>? = null,
        override val selectionMode: TagsSelectionMode = TagsSelectionMode.Single(),
        override val metaData: HashMap<String, Any>? = null
    ) : TagsPickerConfig

    /**
     * Конфигурация пикера, получающего список тегов из стороннего источника
     *
     * @property selectionMode режим множественного или одиночного выбора
     */
    data class CustomSource(
        override val selectionMode: TagsSelectionMode = TagsSelectionMode.Single(),
        override val metaData: HashMap<String, Any>? = null
    ) : TagsPickerConfig

    /** Режим выбора тегов */
    val selectionMode: TagsSelectionMode

    /** Данные, передаваемые в фильтр */
    val metaData: HashMap<String, Any>?
}
