/*
 * Collects selection filters from a flow and shows each one's title as the single filter in the
 * fragment's search input.
 */
package ru.gardetra.sbis.design_selection.ui.main

import kotlinx.coroutines.flow.FlowCollector
import ru.gardetra.sbis.communication_decl.selection.filters.SelectionFilter

internal class FilterCollector(private val fragment: SelectionFragment) : FlowCollector<SelectionFilter?> {

    override suspend fun emit(value: SelectionFilter?) {
        // A null filter is ignored, so the filters already shown stay as they are.
        value ?: return
        fragment.searchInput?.filters = listOf(value.title.getString(fragment.requireContext()))
    }
}
