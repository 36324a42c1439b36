/*
 * Filters an authority list state stream, passing downstream only the states whose isSynced is
 * true and silently dropping the rest.
 */
package ru.gardetra.sbis.e_signatures.screens.registry.mvi

import kotlinx.coroutines.flow.FlowCollector
import ru.gardetra.sbis.signature.authority.decl.AuthorityListState

class AuthoritySyncedCollector(
    private val collector: FlowCollector<AuthorityListState>
) : FlowCollector<AuthorityListState> {

    override suspend fun emit(value: AuthorityListState) {
        if (value.isSynced) {
            collector.emit(value)
        }
    }
}
