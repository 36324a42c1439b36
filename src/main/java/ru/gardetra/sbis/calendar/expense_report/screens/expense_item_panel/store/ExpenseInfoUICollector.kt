/*
 * Passes each emitted ExpenseInfoUI to the executor's configureAdditionalFields.
 */
package ru.gardetra.sbis.calendar.expense_report.screens.expense_item_panel.store

import kotlinx.coroutines.flow.FlowCollector
import ru.gardetra.sbis.calendar.expense_report.data.ExpenseInfoUI

internal class ExpenseInfoUICollector(private val executor: ExpenseReportPanelStoreFactory.ExecutorImpl) :
    FlowCollector<ExpenseInfoUI> {

    /**
     * The next value waits until this configuration call returns.
     */
    override suspend fun emit(value: ExpenseInfoUI) {
        executor.configureAdditionalFields(value)
    }
}
