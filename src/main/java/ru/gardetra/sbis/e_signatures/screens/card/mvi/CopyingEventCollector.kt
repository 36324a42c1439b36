/*
 * Watches certificate copying events; an import whose thumbprint equals this one refreshes the
 * card, then sends a common update event, both inside main.
 */
package ru.gardetra.sbis.e_signatures.screens.card.mvi

import kotlinx.coroutines.flow.FlowCollector
import ru.gardetra.sbis.certificate_copying_decl.domain.CertificateCopyingEvent
import ru.gardetra.sbis.crypto_common.data_utils.coroutines.main

private class CopyingEventCollector(
    private val thumbprint: String?,
    private val executor: CardExecutor
) : FlowCollector<CertificateCopyingEvent> {
    override suspend fun emit(value: CertificateCopyingEvent) {
        // A null thumbprint matches only imports with a null thumbprint, and other event types are
        // ignored.
        if (value is CertificateCopyingEvent.Import && value.thumbprint == thumbprint)
            main {
                executor.refresh()
                executor.sendCommonUpdateEvent()
            }
    }
}
