package ru.gardetra.sbis.calendar.expense_report.screens.expense_item_panel.store

/**
 * Запуск действия сохранения или закрытия панели.
 */
internal class LaunchSaveOrCloseAction(
    private val action: suspend () -> Unit
) {

    /**
     * The given action runs as is, with no extra handling.
     */
    suspend operator fun invoke() {
        action()
    }
}
