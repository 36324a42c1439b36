/*
 * Writes each emitted uuid and sum pair into the executor's dataExpenseInfo.
 */
package ru.gardetra.sbis.calendar.expense_report.screens.expense_item_panel.store

import java.math.BigDecimal
import kotlinx.coroutines.flow.FlowCollector

internal class ExpenseInfoPairCollector(private val executor: ExpenseReportPanelStoreFactory.ExecutorImpl) :
    FlowCollector<Pair<String, BigDecimal>> {

    override suspend fun emit(value: Pair<String, BigDecimal>) {
        // The whole value is replaced by a copy, so all other fields keep their previous values.
        executor.dataExpenseInfo =
            executor.dataExpenseInfo.copy(expenseItemUuid = value.first, expenseItemSum = value.second)
    }
}
