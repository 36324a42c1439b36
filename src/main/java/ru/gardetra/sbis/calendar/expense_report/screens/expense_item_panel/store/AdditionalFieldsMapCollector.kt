/*
 * Collector adapter that converts each AddFieldsComponentUI.Items with toListItems and forwards
 * the resulting list downstream.
 */
package ru.gardetra.sbis.calendar.expense_report.screens.expense_item_panel.store

import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.flow.FlowCollector
import ru.gardetra.sbis.add_fields.decl.AddFieldsComponentUI
import ru.gardetra.sbis.list.view.item.Item

class AdditionalFieldsMapCollector(
    private val collector: FlowCollector<List<Item<out Any, out RecyclerView.ViewHolder>>>
) : FlowCollector<AddFieldsComponentUI.Items> {

    /**
     * Conversion and forwarding happen once per incoming value, in arrival order.
     */
    override suspend fun emit(value: AddFieldsComponentUI.Items) {
        collector.emit(value.toListItems())
    }

}
