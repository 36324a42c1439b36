/*
 * Routes NfcMediaInteractor calls to CryptoMobileApi. Each suspend method logs a message and makes
 * one API call inside the io wrapper, returning that call's result where the interface expects
 * one. The API object comes from a Lazy, so it is obtained on the first call that reads its value
 * and reused after that.
 */
package ru.gardetra.sbis.certificate_nfc_access.data

import ru.gardetra.sbis.certificate_nfc_access.domain.interactors.NfcMediaInteractor
import ru.gardetra.sbis.crypto.generated.CryptoMobileApi
import ru.gardetra.sbis.crypto.generated.NfcResult
import ru.gardetra.sbis.crypto.generated.OnCryptoMobileApiEventCallback
import ru.gardetra.sbis.crypto_common.data_utils.coroutines.io
import ru.gardetra.sbis.crypto_common.log_utils.log
import ru.gardetra.sbis.platform.generated.Subscription

/**
 * Реализация [NfcMediaInteractor].
 *
 * @property cryptoMobileApiProvider Объект [CryptoMobileApi].
 */
internal class NfcMediaInteractorImpl(
    private val cryptoMobileApiProvider: Lazy<CryptoMobileApi>
) : NfcMediaInteractor {

    override suspend fun cancelNfcCertificatesSearch() {
        io {
            log("Остановка поиска NFC-сертификатов")
            cryptoMobileApiProvider.value.stopGettingNfcCertificates()
        }
    }

    /**
     * The thumbprint is passed through unchanged, and the NfcResult is whatever the API returns.
     */
    override suspend fun fetchNfcCertificate(thumbprint: String): NfcResult {
        return io {
            log("Вызов CryptoMobileApi.getNfcCertificate")
            cryptoMobileApiProvider.value.getNfcCertificate(thumbprint)
        }
    }

    /**
     * Asks the API to collect certificates using the fixed 300-second timeout from the companion
     * object; nothing is returned here.
     */
    @Deprecated(message = "Переход на fetchNfcCertificate")
    override suspend fun requestNfcCertificates() {
        io {
            log("Вызов CryptoMobileApi.getNfcCertificates: timeout=$NFC_REQUEST_TIMEOUT_SECONDS")
            cryptoMobileApiProvider.value.getNfcCertificates(NFC_REQUEST_TIMEOUT_SECONDS)
        }
    }

    /**
     * The callback is attached to the API's event source, and the Subscription that results is
     * handed back to the caller.
     */
    override suspend fun subscribeOnNfcMediaEvent(
        callback: OnCryptoMobileApiEventCallback
    ): Subscription {
        return io {
            log("Подписка на события CryptoMobileApi")
            cryptoMobileApiProvider.value
                .onCryptoMobileApiEvent()
                .subscribe(callback)
        }
    }

    private companion object {
        private const val NFC_REQUEST_TIMEOUT_SECONDS = 300
    }
}
