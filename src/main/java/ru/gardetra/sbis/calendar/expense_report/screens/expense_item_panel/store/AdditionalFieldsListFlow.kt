/*
 * Flow of list items layered over a flow of AddFieldsComponentUI.Items; no work runs until collect
 * is called.
 */
package ru.gardetra.sbis.calendar.expense_report.screens.expense_item_panel.store

import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import ru.gardetra.sbis.add_fields.decl.AddFieldsComponentUI
import ru.gardetra.sbis.list.view.item.Item

class AdditionalFieldsListFlow(private val flow: Flow<AddFieldsComponentUI.Items>) :
    Flow<List<Item<out Any, out RecyclerView.ViewHolder>>> {

    /**
     * Each collect starts a fresh collection of the wrapped flow, converting every value via
     * AdditionalFieldsMapCollector.
     */
    override suspend fun collect(collector: FlowCollector<List<Item<out Any, out RecyclerView.ViewHolder>>>) {
        flow.collect(AdditionalFieldsMapCollector(collector))
    }

}
