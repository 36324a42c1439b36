/*
 * Collects certificate entity events: each one drops the current subscription and reloads the
 * entity, and a true value also shows a fetch error.
 */
package ru.gardetra.sbis.e_signatures.screens.card.mvi

import kotlinx.coroutines.flow.FlowCollector

private class CertificateEntityEventCollector(
    private val executor: CardExecutor
) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        executor.certificateEntitySubscription?.disable()
        executor.certificateEntitySubscription = null
        executor.loadCertificateEntity(true)

        if (value) {
            executor.showDataFetchErrorMessage()
        }
    }
}
