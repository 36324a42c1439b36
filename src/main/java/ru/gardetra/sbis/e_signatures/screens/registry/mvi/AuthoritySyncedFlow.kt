package ru.gardetra.sbis.e_signatures.screens.registry.mvi

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import ru.gardetra.sbis.signature.authority.decl.AuthorityListState

/**
 * A helper flow which emits only synced authority list states.
 */
class AuthoritySyncedFlow(
    private val upstream: Flow<AuthorityListState>
) : Flow<AuthorityListState> {

    /**
     * Filtering is set up per collection, so each collector of this flow gets only synced states.
     */
    override suspend fun collect(collector: FlowCollector<AuthorityListState>) {
        upstream.collect(AuthoritySyncedCollector(collector))
    }
}
