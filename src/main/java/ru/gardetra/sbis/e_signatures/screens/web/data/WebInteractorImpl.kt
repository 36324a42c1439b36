/*
 * Reads certificates by thumbprint and subscribes to signature-registry refresh events, running
 * each call inside io; the registry API is Lazy, so it is only created on the first call to either
 * method.
 */
package ru.gardetra.sbis.e_signatures.screens.web.data

import ru.gardetra.sbis.crypto_common.data_utils.coroutines.io
import ru.gardetra.sbis.cryptography.generated.CertificateOrPetition
import ru.gardetra.sbis.cryptography.generated.OnRegistrySignaturesCallback
import ru.gardetra.sbis.cryptography.generated.RegistrySignaturesApi
import ru.gardetra.sbis.e_signatures.screens.web.domain.WebInteractor
import ru.gardetra.sbis.platform.generated.Subscription

/**
 * Реализация интерактора web'а.
 */
internal class WebInteractorImpl(
    private val registrySignaturesApi: Lazy<RegistrySignaturesApi>,
) : WebInteractor {
    override suspend fun fetchCertificate(
        isFromCache: Boolean,
        thumbprint: String,
    ): CertificateOrPetition? = io {
        // When isFromCache is true, the cached readCert is used; otherwise it uses readCertAsync.
        // Either result may be null.
        if (isFromCache) {
            registrySignaturesApi.value.readCert(thumbprint)
        } else {
            registrySignaturesApi.value.readCertAsync(thumbprint)
        }
    }

    /**
     * The returned Subscription is the caller's to keep for as long as the callback should receive
     * events.
     */
    override suspend fun subscribeOnRefreshEvents(callback: OnRegistrySignaturesCallback): Subscription = io {
        registrySignaturesApi.value.onRegistrySignatures().subscribe(callback)
    }
}
