/*
 * Serves unregistered certificate lists through one controller made by the factory, and runs every
 * controller call on the IO dispatcher. list and refresh catch any throwable and return it as a
 * Failure through the mapping extensions. The subscription call does not catch, so its errors
 * reach the caller. fetch chooses between list and refresh for the provider interface.
 */
package ru.gardetra.sbis.e_signatures.unregistered_certificates.component.domain

import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.certificate_selection_decl.CertificatesProvider
import ru.gardetra.sbis.certificate_selection_decl.domain.CertificatesLoadingResult
import ru.gardetra.sbis.cryptography.generated.OnFoundUnregisteredCertificatesCallback
import ru.gardetra.sbis.cryptography.generated.UnregisteredCertificatesApi
import ru.gardetra.sbis.e_signatures.unregistered_certificates.component.data.UnregisteredCertificatesApiFactory
import ru.gardetra.sbis.platform.generated.Subscription

@Singleton
@Parcelize
internal class UnregisteredCertificatesListRepositoryImpl @Inject constructor(
    private val unregisteredCertificatesApiFactory: UnregisteredCertificatesApiFactory,
) : UnregisteredCertificatesListRepository, CertificatesProvider {

    /**
     * The controller is built on first use rather than at injection, then shared by all later
     * calls; the default synchronized lazy creates it only once even if the first calls race.
     */
    private val unregisteredCertificatesApi: UnregisteredCertificatesApi by lazy {
        unregisteredCertificatesApiFactory.createController()
    }

    override suspend fun list(): CertificatesLoadingResult {
        return withContext(Dispatchers.IO) {
            try {
                unregisteredCertificatesApi.list().toCertificatesLoadingResult()
            } catch (error: Throwable) {
                error.toCertificatesLoadingResult()
            }
        }
    }

    override suspend fun refresh(): CertificatesLoadingResult {
        return withContext(Dispatchers.IO) {
            try {
                unregisteredCertificatesApi.refresh().toCertificatesLoadingResult()
            } catch (error: Throwable) {
                error.toCertificatesLoadingResult()
            }
        }
    }

    override suspend fun subscribeOnUnregisteredCertificateEvent(
        callback: OnFoundUnregisteredCertificatesCallback
    ): Subscription {
        // Returns the Subscription from the event source; there is no try here, so failures
        // propagate to the caller.
        return withContext(Dispatchers.IO) {
            unregisteredCertificatesApi
                .onFoundUnregisteredCertificates()
                .subscribe(callback)
        }
    }

    /**
     * fetch(true) calls list() and fetch(false) calls refresh(); either way, errors come back as a
     * Failure rather than being thrown.
     */
    override suspend fun fetch(isFromCache: Boolean): CertificatesLoadingResult {
        return if (isFromCache) list() else refresh()
    }
}
