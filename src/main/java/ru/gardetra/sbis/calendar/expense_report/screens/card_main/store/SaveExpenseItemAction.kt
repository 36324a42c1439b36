package ru.gardetra.sbis.calendar.expense_report.screens.card_main.store

import ru.gardetra.sbis.calendar.expense_report.data.toTypeDto
import ru.gardetra.sbis.wtm_doc.generated.ErActionResult

/**
 * Действие при сохранении чека.
 *
 * @property executor ссылка на исполнитель экшнов в сторе.
 * @property intent ссылка на сам интент.
 */
internal class SaveExpenseItemAction(
    private val executor: ExpenseReportStoreFactory.ExecutorImpl,
    private val intent: ExpenseReportStore.Intent
) {

    /**
     * Сохранение чека.
     *
     * @return результат работы функции
     */
    suspend operator fun invoke(): ErActionResult {
        // Throws ClassCastException unless the intent is SaveExpenseItem. The receipt goes through
        // toTypeDto before it is sent.
        return executor.dataServiceApi.repository.updateExpenseItem(
            (intent as ExpenseReportStore.Intent.SaveExpenseItem).expenseReceipt.toTypeDto()
        )
    }
}
