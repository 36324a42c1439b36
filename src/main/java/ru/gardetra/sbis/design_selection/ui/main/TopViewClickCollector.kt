/*
 * Forwards each top view action from a flow to the host's result listener, passing only the
 * action's id.
 */
package ru.gardetra.sbis.design_selection.ui.main

import kotlinx.coroutines.flow.FlowCollector
import ru.gardetra.sbis.communication_decl.selection.top_views.SelectionActionId

internal class TopViewClickCollector(private val fragment: SelectionFragment) : FlowCollector<SelectionActionId> {

    override suspend fun emit(value: SelectionActionId) {
        fragment.selectionHostComponent.selectionResultListener.onTopViewClicked(value.id)
    }
}
