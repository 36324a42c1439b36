/*
 * Finds, in each emitted report, the expense item matching the current expense uuid and publishes
 * it.
 */
package ru.gardetra.sbis.calendar.expense_report.screens.expense_item_panel.store

import kotlinx.coroutines.flow.FlowCollector
import ru.gardetra.sbis.calendar.expense_report.data.toTypeUI
import ru.gardetra.sbis.wtm_doc.generated.ExpenseReportDto

internal class ExpenseReportDtoCollector(private val executor: ExpenseReportPanelStoreFactory.ExecutorImpl) :
    FlowCollector<ExpenseReportDto> {

    override suspend fun emit(value: ExpenseReportDto) {
        // Without a match the emission is ignored; with several matches only the first is used.
        value.expenseItems.firstOrNull { it.expenseUuid == executor.dataExpenseInfo.expenseUuid }?.let { eiDataDto ->
            executor.dispatch(ExpenseReportPanelStoreFactory.Msg.UpdateData(eiDataDto.toTypeUI()))
            // Runs after the dispatch and emits a separately converted value.
            executor.documentDataFlow.emit(eiDataDto.toTypeUI())
        }
    }
}
