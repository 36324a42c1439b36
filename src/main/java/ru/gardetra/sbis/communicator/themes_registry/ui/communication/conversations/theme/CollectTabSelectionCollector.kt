/*
 * Forwards each selected navigation id from a flow to the presenter's branch-type tab click
 * handler on the main thread.
 */
package ru.gardetra.sbis.communicator.themes_registry.ui.communication.conversations.theme

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext
import ru.gardetra.sbis.toolbox_decl.navigation.NavxIdDecl

internal class CollectTabSelectionCollector(private val presenter: ThemePresenterImpl) : FlowCollector<NavxIdDecl> {
    override suspend fun emit(value: NavxIdDecl) {
        // emit suspends until the handler returns, so the next id is not delivered before then.
        withContext(Dispatchers.Main) { presenter.onBranchTypeTabClick(value) }
    }
}
