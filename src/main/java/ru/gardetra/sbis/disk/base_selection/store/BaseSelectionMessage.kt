package ru.gardetra.sbis.disk.base_selection.store

/**
 * Сообщение
 */
sealed interface BaseSelectionMessage {

    /**
     * Данные для выборки загружены.
     */
    data class EntityDataLoaded(val data: SelectableEntityData) : BaseSelectionMessage

    /**
     * Ошибка загрузки данных.
     */
    data object OnError : BaseSelectionMessage

    /**
     * Выбранный элемент изменён.
     */
    data class SelectedEntityChanged(val entity: SelectableEntity) : BaseSelectionMessage
}
