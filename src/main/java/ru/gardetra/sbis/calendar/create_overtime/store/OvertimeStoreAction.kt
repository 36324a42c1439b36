package ru.gardetra.sbis.calendar.create_overtime.store

/**
 * Действия, выполняемые при инициализации Store [OvertimeStore].
 */
internal sealed interface OvertimeStoreAction {
    /**
     * Инициализирует хранилище. Вызывается при создании Store.
     */
    data object Init : OvertimeStoreAction
}
