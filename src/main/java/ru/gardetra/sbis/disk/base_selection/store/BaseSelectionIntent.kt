package ru.gardetra.sbis.disk.base_selection.store

/**
 * Намерение
 */
sealed interface BaseSelectionIntent {

    /**
     * Загрузить данные для выборки.
     */
    data object LoadSelectableEntityData : BaseSelectionIntent

    /**
     * Выбрать данные для выборки.
     */
    data class SelectEntity(val entity: SelectableEntity) : BaseSelectionIntent
}
