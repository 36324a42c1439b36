/*
 * Loads the certificate registry for one filter and publishes it to the executor's state. Invoking
 * it first checks the validity option and may subscribe to update events. It then fetches
 * certificates through the executor's interactor and maps that one list into valid and outdated
 * item lists. Both lists are dispatched in a single message. For cached data it then starts a
 * refresh, and it calls onSuccess last.
 */
package ru.gardetra.sbis.e_signatures.screens.registry.mvi

import ru.gardetra.sbis.crypto_common.exception_utils.safeIse
import ru.gardetra.sbis.crypto_common.log_utils.log
import ru.gardetra.sbis.e_signatures.screens.registry.domain.RegistryFilter
import ru.gardetra.sbis.e_signatures.screens.registry.presentation.item.RegistryMapper

/**
 * Загрузить сертификаты
 */
internal class LoadCertificateEntities(
    private val filter: RegistryFilter,
    private val mapper: RegistryMapper,
    private val executor: RegistryExecutor,
    private val onSuccess: () -> Unit
) {

    /** @SelfDocumented */
    suspend operator fun invoke() {
        // Only ALL goes on to loading; the other options end the call early.
        when (filter.validityOption) {
            RegistryFilter.ValidityOptions.ALL -> {
                mapper.log("Начало загрузки реестра: isFromCache=${filter.isFromCache}, validityOption=${filter.validityOption}")
                // For example, isFromCache=false gives subscribe, fetch, dispatch, onSuccess,
                // while isFromCache=true gives no subscription here, then fetch, dispatch,
                // onRefresh, onSuccess.
                if (!filter.isFromCache) executor.listenCertificateEntitiesUpdateEvents()
            }
            RegistryFilter.ValidityOptions.VALID, RegistryFilter.ValidityOptions.OUTDATED -> {
                // The unexpected option is reported through safeIse, and the method returns
                // without fetching, dispatching or calling onSuccess.
                mapper.safeIse("Unexpected filter: ${filter.validityOption}.")
                return
            }
        }

        val certificates = executor.registryInteractor.fetch(filter)
        mapper.log("Реестр загружен: count=${certificates.size}, isFromCache=${filter.isFromCache}")
        val items = mapper.toValidState(certificates, filter.isFromCache)
        // Both lists come from the same fetched certificates and the same cache flag.
        val guardItems = mapper.toOutdatedState(certificates, filter.isFromCache)
        executor.dispatch(RegistryMessage.CertificateEntitiesChanged(items, guardItems))

        // This runs after the dispatch, so the cached items are already in state when the refresh
        // starts; onSuccess is called only after that.
        if (filter.isFromCache) executor.onRefresh() // если из кэша, то запустить обновление
        onSuccess()
    }
}
