/*
 * Loads unregistered certificates through a controller that the factory creates on first use, and
 * runs every call inside io. fetch chooses between the cached list and a forced refresh. Both
 * loading paths turn the controller's result or any non-cancellation error into a
 * CertificatesLoadingResult, so callers get a value instead of an exception.
 */
package ru.gardetra.sbis.e_signatures._legacy.unregistered.component.data

import java.util.concurrent.CancellationException

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

import ru.gardetra.sbis.certificate_selection_decl.CertificatesProvider
import ru.gardetra.sbis.certificate_selection_decl.domain.CertificatesLoadingResult
import ru.gardetra.sbis.crypto_common.data_utils.coroutines.io
import ru.gardetra.sbis.cryptography.generated.OnFoundUnregisteredCertificatesCallback
import ru.gardetra.sbis.cryptography.generated.UnregisteredCertificatesApi
import ru.gardetra.sbis.e_signatures._legacy.unregistered.component.domain.UnregisteredCertificatesListRepository
import ru.gardetra.sbis.e_signatures._legacy.unregistered.component.domain.controller_factory.UnregisteredCertificatesApiFactory
import ru.gardetra.sbis.e_signatures._legacy.unregistered.component.domain.toCertificatesLoadingResult
import ru.gardetra.sbis.platform.generated.Subscription

/**
 * Реализация репозитория для списка незарегистрированных сертификатов.
 */
@Singleton
@Parcelize
internal class UnregisteredCertificatesListRepositoryImpl @Inject constructor(
    private val unregisteredCertificatesApiFactory: UnregisteredCertificatesApiFactory,
) : UnregisteredCertificatesListRepository, CertificatesProvider {

    // Контроллер создаётся лениво и в Parcel не записывается.
    @IgnoredOnParcel
    private val unregisteredCertificatesApi: UnregisteredCertificatesApi by lazy {
        // Runs once, on the first call to list, refresh or the subscription; later calls reuse the
        // same controller.
        unregisteredCertificatesApiFactory.createController()
    }

    /**
     * For example, fetch(true) returns list() and fetch(false) returns refresh().
     */
    override suspend fun fetch(isFromCache: Boolean): CertificatesLoadingResult = if (isFromCache) list() else refresh()

    override suspend fun list(): CertificatesLoadingResult = io {
        try {
            unregisteredCertificatesApi.list().toCertificatesLoadingResult()
        } catch (cancellation: CancellationException) {
            // Rethrown so coroutine cancellation propagates and is not reported as a loading
            // Failure.
            throw cancellation
        } catch (error: Throwable) {
            // A NoInternetConnectionException maps to NoInternetConnection; anything else maps to
            // Common, carrying the SbisException user message or null.
            error.toCertificatesLoadingResult()
        }
    }

    override suspend fun refresh(): CertificatesLoadingResult = io {
        try {
            // Same error handling as list, but asks the controller to reload.
            unregisteredCertificatesApi.refresh().toCertificatesLoadingResult()
        } catch (cancellation: CancellationException) {
            throw cancellation
        } catch (error: Throwable) {
            error.toCertificatesLoadingResult()
        }
    }

    override suspend fun subscribeOnUnregisteredCertificateEvent(callback: OnFoundUnregisteredCertificatesCallback): Subscription = io {
        // No try here, so subscription errors reach the caller unchanged.
        unregisteredCertificatesApi.onFoundUnregisteredCertificates().subscribe(callback)
    }

}
