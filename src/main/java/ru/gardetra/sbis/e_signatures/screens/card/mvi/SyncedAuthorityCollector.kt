/*
 * Filters authority list states, forwarding to the wrapped collector only those whose isSynced is
 * true; unsynced states are dropped, not buffered.
 */
package ru.gardetra.sbis.e_signatures.screens.card.mvi

import kotlinx.coroutines.flow.FlowCollector
import ru.gardetra.sbis.signature.authority.decl.AuthorityListState

private class SyncedAuthorityCollector(
    private val unsafeFlow: FlowCollector<AuthorityListState>
) : FlowCollector<AuthorityListState> {
    override suspend fun emit(value: AuthorityListState) {
        if (value.isSynced) {
            unsafeFlow.emit(value)
        }
    }
}
