/*
 * Asks the repository to change the executor's current expense data to the selected expense item,
 * returning the repository's result.
 */
package ru.gardetra.sbis.calendar.expense_report.screens.expense_item_panel.store

import kotlinx.coroutines.CoroutineScope
import ru.gardetra.sbis.calendar.expense_report.data.toTypeDto
import ru.gardetra.sbis.wtm_doc.generated.EiActionResult

internal class ChangeExpenseItemAction(
    private val executor: ExpenseReportPanelStoreFactory.ExecutorImpl,
    private val intent: ExpenseReportPanelStore.Intent
) {
    /**
     * The intent must be SelectExpenseItem, otherwise the cast throws ClassCastException;
     * dataExpenseInfo itself is left as is, only a copy is sent.
     */
    suspend operator fun invoke(scope: CoroutineScope): EiActionResult {
        return executor.dataServiceApi.repository.changeExpenseItem(
            executor.dataExpenseInfo.copy(expenseItem = (intent as ExpenseReportPanelStore.Intent.SelectExpenseItem).selectExpenseItem)
                .toTypeDto()
        )
    }
}
