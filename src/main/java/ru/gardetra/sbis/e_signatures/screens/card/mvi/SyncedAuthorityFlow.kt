package ru.gardetra.sbis.e_signatures.screens.card.mvi

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import ru.gardetra.sbis.signature.authority.decl.AuthorityListState

// Passes on only the synced authority list states of the source flow.
private class SyncedAuthorityFlow(
    private val source: Flow<AuthorityListState>
) : Flow<AuthorityListState> {
    /**
     * Each collect starts a new collection of the source, with the given collector wrapped in the
     * sync filter.
     */
    override suspend fun collect(collector: FlowCollector<AuthorityListState>) {
        source.collect(SyncedAuthorityCollector(collector))
    }
}
