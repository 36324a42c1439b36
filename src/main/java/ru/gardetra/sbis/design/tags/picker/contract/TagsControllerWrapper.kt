package ru.gardetra.sbis.design.tags.picker.contract

import java.util.UUID
import ru.gardetra.sbis.design.tags.picker.data.TagsEntityType

/**
 * Интерфейс для работы ядра с тегами.
 */
interface TagsControllerWrapper {
    /**
     * Инициализация.
     * @metaData - произвольные метаданные для инициализации контроллеров ядра.
     */
    fun init(metaData: HashMap<String, Any>? = null)

    /**
     * Связать сущность с тегами.
     * @entity - тип сущности.
     * @entityIds - uuids сущностей.
     * @tagsItems - теги.
     */
    fun linkTags(entity: TagsEntityType?, entityIds: List<UUID>, tagsItems: List<TagPickerItem>)

    /**
     * Удалить связи между сущностью и тегами, посредством разрыва старых связей и создания связей с новыми.
     * @entity - тип сущности.
     * @entityIds - uuids сущностей.
     * @tagsItems - теги.
     */
    fun relinkTags(entity: TagsEntityType?, entityIds: List<UUID>, tagsItems: List<TagPickerItem>)

    /**
     * Удалить существующую связь между сущностью и тегом.
     * @entity - тип сущности.
     * @entityIds - uuids сущностей.
     * @tagsItems - теги.
     */
    fun unlinkTags(entity: TagsEntityType?, entityIds: List<UUID>, tagsItems: List<TagPickerItem>)

    /**
     * Создать новый тег.
     * @name - имя тега.
     * @return uuid созданного тега или null если тег не был создан.
     */
    fun create(entity: TagsEntityType?, name: String): UUID?

    /**
     * Отредактировать тег.
     * @name - имя тега.
     */
    fun edit(tagUuid: UUID, entity: TagsEntityType?, name: String)

    /**
     * Удалить тег.
     * @tagUuid - uuid удаляемого тега.
     */
    fun delete(tagUuid: UUID, entity: TagsEntityType?)
}
