/*
 * Forwards to the wrapped collector only unregistered certificate list states whose isSynced is
 * true. All other states are dropped without being emitted.
 */
package ru.gardetra.sbis.e_signatures.screens.registry.mvi

import kotlinx.coroutines.flow.FlowCollector
import ru.gardetra.sbis.e_signatures._legacy.unregistered.component.domain.UnregisteredListState

class UnregisteredCertificateSyncedCollector(
    private val collector: FlowCollector<UnregisteredListState>
) : FlowCollector<UnregisteredListState> {

    override suspend fun emit(value: UnregisteredListState) {
        if (value.isSynced) {
            collector.emit(value)
        }
    }
}
