/*
 * Pushes each non-empty list of additional-field items from the flow into the view model's
 * additionalFields value.
 */
package ru.gardetra.sbis.calendar.events.timeoff

import kotlinx.coroutines.flow.FlowCollector
import ru.gardetra.sbis.list.view.binding.BindingItem

internal class TimeOffAdditionalFieldsCollector(private val viewModel: TimeOffViewModel) : FlowCollector<List<BindingItem<*>>> {
    override suspend fun emit(fields: List<BindingItem<*>>) {
        // An empty list is ignored, so the fields already shown stay in place instead of being
        // cleared.
        if (fields.isNotEmpty()) viewModel.additionalFields.value = fields
    }
}
