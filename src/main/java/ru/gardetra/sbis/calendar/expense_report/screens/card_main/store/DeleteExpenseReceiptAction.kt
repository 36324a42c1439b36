package ru.gardetra.sbis.calendar.expense_report.screens.card_main.store

import ru.gardetra.sbis.wtm_doc.generated.ErActionResult

/**
 * Действие при удалении чека.
 *
 * @property executor ссылка на исполнитель экшнов в сторе.
 * @property intent ссылка на сам интент.
 */
internal class DeleteExpenseReceiptAction(
    private val executor: ExpenseReportStoreFactory.ExecutorImpl,
    private val intent: ExpenseReportStore.Intent
) {

    /**
     * Удаление чека.
     *
     * @return результат работы функции
     */
    suspend operator fun invoke(): ErActionResult {
        // Throws ClassCastException unless the intent is DeleteExpenseReceipt.
        val itemForDelete = intent as ExpenseReportStore.Intent.DeleteExpenseReceipt
        // Both the uuid and the type are sent, so the uuid alone is not enough to identify the
        // item.
        return executor.dataServiceApi.repository.deleteExpenseItem(
            itemForDelete.expenseReceipt.expenseUuid,
            itemForDelete.expenseReceipt.type
        )
    }
}
