/*
 * Serves the signatures and petitions registry from an API that is obtained lazily, running every
 * call inside io. fetch picks refresh or list by the filter's cache flag. The autoselection flag
 * is stored inverted as the certificate selection mode. The two subscribe methods attach callbacks
 * to API events.
 */
package ru.gardetra.sbis.e_signatures.screens.registry.data

import javax.inject.Inject
import kotlin.Lazy
import ru.gardetra.sbis.crypto_common.data_utils.coroutines.io
import ru.gardetra.sbis.cryptography.generated.CertificateOrPetition
import ru.gardetra.sbis.cryptography.generated.DataRefreshedRegistrySignaturesApiCallback
import ru.gardetra.sbis.cryptography.generated.OnRemoteCertAliveCallback
import ru.gardetra.sbis.cryptography.generated.RegistryResult
import ru.gardetra.sbis.cryptography.generated.RegistrySignaturesApi
import ru.gardetra.sbis.e_signatures.screens.registry.domain.RegistryFilter
import ru.gardetra.sbis.e_signatures.screens.registry.domain.RegistryInteractor
import ru.gardetra.sbis.platform.generated.Subscription

/** Interactor layer for signatures and petitions registry. */
internal class RegistryInteractorImpl @Inject constructor(
    registrySignaturesApi: Lazy<RegistrySignaturesApi>,
) : RegistryInteractor {

    /** Lazy instance of [RegistrySignaturesApi]. */
    private val api by lazy {
        // Reads the injected Lazy only on first use, so the API is not created until a method
        // runs.
        registrySignaturesApi.value
    }

    override suspend fun fetch(filter: RegistryFilter): List<CertificateOrPetition> = io {
        val modelFilter = filter.toControllerModel()
        // With isFromCache true the filter goes to refresh; otherwise list is called. Either way
        // only the result list is returned.
        if (filter.isFromCache)
            api.refresh(modelFilter).result
        else
            api.list(modelFilter).result
    }

    override suspend fun getAutoselection(): Boolean = io {
        // Inverted mapping: a selection mode of true reads as autoselection off.
        !api.certSelectionMode
    }

    override suspend fun setAutoselection(isEnabled: Boolean): RegistryResult = io {
        // Enabling autoselection writes false, so getAutoselection then returns true.
        api.setCertSelectionMode(!isEnabled)
    }

    override suspend fun subscribeOnAvailabilityEvents(
        callback: OnRemoteCertAliveCallback,
    ): Subscription = io {
        api.onRemoteCertAlive().subscribe(callback)
    }

    override suspend fun subscribeOnRefreshEvents(
        callback: DataRefreshedRegistrySignaturesApiCallback,
    ): Subscription = io {
        api.dataRefreshed().subscribe(callback)
    }

}
