package ru.gardetra.sbis.calendar.expense_report.screens.card_main.store

/**
 * Действие при старте транзакции.
 *
 * @property getState ссылка на метод получения состояния.
 * @property executor ссылка на исполнитель экшнов в сторе.
 */
internal class StartTransactionEditAction(
    private val getState: () -> ExpenseReportStore.State,
    private val executor: ExpenseReportStoreFactory.ExecutorImpl
) {

    /**
     * Запуск транзакции.
     */
    suspend operator fun invoke() {
        // When there is no report or no docUuid, no transaction starts and nothing signals it.
        getState().dataReport?.docUuid?.let {
            executor.dataServiceApi.repository.startTransactionEdit(it)
        }
    }

}
