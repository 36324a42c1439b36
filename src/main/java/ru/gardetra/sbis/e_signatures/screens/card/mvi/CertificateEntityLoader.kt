/*
 * Loads a certificate entity for the card screen, either from cache or from the interactors, and
 * publishes it through the executor. The entity is emitted first, and then, on the main thread, a
 * CertificateEntityChanged message wraps it together with the autousage restriction flag.
 */
package ru.gardetra.sbis.e_signatures.screens.card.mvi

import ru.gardetra.sbis.crypto_common.data_utils.coroutines.main
import ru.gardetra.sbis.e_signatures.screens.card.presentation.item.CertificateEntityState

internal class CertificateEntityLoader(
    private val executor: CardExecutor,
    private val isFromCache: Boolean,
    private val isActualOnly: Boolean
) {
    suspend fun load() {
        // Only non-cache loads subscribe to entity update events, and they do it before the fetch
        // starts.
        if (!isFromCache) executor.listenCertificateEntityUpdateEvents()
        val controllerId = executor.controllerId
        val cloudId = executor.cloudId
        // controllerId takes priority over cloudId. When both are null, no fetch runs and the
        // entity stays null.
        val entity = if (controllerId != null) {
            executor.cardInteractor.fetch(isFromCache, controllerId, executor.type)
        } else if (cloudId != null) {
            executor.entityInteractor.fetch(cloudId, executor.type)
        } else {
            null
        }
        // A non-cache load with isActualOnly set stops after the fetch, so nothing is emitted or
        // dispatched.
        if (!isFromCache && isActualOnly) return
        val isAutousageRestricted = executor.checkIfAutousageRestricted(entity)
        val result = CertificateEntityState.Result(isFromCache, entity, isAutousageRestricted)
        executor.emit(entity)
        main {
            executor.dispatch(CardMessage.CertificateEntityChanged(result))
            // The error popup needs both isSynced on the Result and a missing entity.
            if (result.isSynced && result.entity == null) {
                executor.showDataFetchErrorMessage()
            }
        }
    }
}
