/*
 * Forwards each authority list state collected from a flow to the registry executor as an
 * AuthoritiesChanged message, unchanged and unfiltered.
 */
package ru.gardetra.sbis.e_signatures.screens.registry.mvi

import kotlinx.coroutines.flow.FlowCollector
import ru.gardetra.sbis.signature.authority.decl.AuthorityListState

internal class AuthoritiesCollector(
    private val executor: RegistryExecutor
) : FlowCollector<AuthorityListState> {

    override suspend fun emit(state: AuthorityListState) {
        executor.dispatch(RegistryMessage.AuthoritiesChanged(state))
    }
}
