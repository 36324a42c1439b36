/*
 * Wraps an upstream flow of unregistered certificate list states so that collectors receive them
 * through a synced-only filter.
 */
package ru.gardetra.sbis.e_signatures.screens.registry.mvi

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import ru.gardetra.sbis.e_signatures._legacy.unregistered.component.domain.UnregisteredListState

/**
 * A helper flow which emits only synced unregistered certificates list states.
 */
class UnregisteredCertificateSyncedFlow(
    private val upstream: Flow<UnregisteredListState>
) : Flow<UnregisteredListState> {

    override suspend fun collect(collector: FlowCollector<UnregisteredListState>) {
        // Each collect call subscribes to upstream anew, wrapping the caller's collector in an
        // UnregisteredCertificateSyncedCollector.
        upstream.collect(UnregisteredCertificateSyncedCollector(collector))
    }
}
