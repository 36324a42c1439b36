package ru.gardetra.sbis.design.tags.picker.data

import java.io.Serializable

/**
 * Режим выбора тегов в пикере
 *
 * @property creationAvailable доступно ли создание новых тегов
 */
sealed class TagsSelectionMode(open val creationAvailable: Boolean) : Serializable {

    /** Выбор одного тега */
    data class Single(override val creationAvailable: Boolean = true) : TagsSelectionMode(creationAvailable)

    /** Выбор нескольких тегов */
    data class Multi(override val creationAvailable: Boolean = true) : TagsSelectionMode(creationAvailable)

    /**
     * Теги только отображаются, без выбора
     *
     * @property skipPicker не открывать пикер
     * @property unlinkAvailable доступно ли открепление тега
     */
    data class None(
        val skipPicker: Boolean = false,
        val unlinkAvailable: Boolean = false
    ) : TagsSelectionMode(false)

    /** Режим без выбора */
    val isNone: Boolean get() = this is None

    /** Режим одиночного выбора */
    val isSingle: Boolean get() = this is Single

    /** Режим множественного выбора */
    val isMulti: Boolean get() = this is Multi
}
