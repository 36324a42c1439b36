/*
 * Turns each emitted list of additional-field list items into an AdditionalFieldsChanged message
 * sent through the executor.
 */
package ru.gardetra.sbis.calendar.expense_report.screens.expense_item_panel.store

import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.flow.FlowCollector
import ru.gardetra.sbis.list.view.item.Item

internal class AdditionalFieldsCollector(
    private val executor: ExpenseReportPanelStoreFactory.ExecutorImpl
) : FlowCollector<List<Item<out Any, out RecyclerView.ViewHolder>>> {

    /**
     * Every emission, an empty list included, becomes exactly one dispatched message.
     */
    override suspend fun emit(items: List<Item<out Any, out RecyclerView.ViewHolder>>) {
        executor.dispatch(ExpenseReportPanelStoreFactory.Msg.AdditionalFieldsChanged(items))
    }

}
