package ru.gardetra.sbis.certificate_nfc_access.domain.interactors

import ru.gardetra.sbis.certificate_nfc_access_decl.Thumbprint
import ru.gardetra.sbis.crypto.generated.NfcResult
import ru.gardetra.sbis.crypto.generated.OnCryptoMobileApiEventCallback
import ru.gardetra.sbis.platform.generated.Subscription

/**
 * Интерактор для работы с NFC носителем.
 */
interface NfcMediaInteractor {

    /** Подписаться на события/ошибки от крипто-модуля. */
    suspend fun subscribeOnNfcMediaEvent(callback: OnCryptoMobileApiEventCallback): Subscription

    /** Переход на [fetchNfcCertificate]. */
    @Deprecated(message = "Переход на fetchNfcCertificate")
    suspend fun requestNfcCertificates()

    /** Отменить фоновый поиск NFC сертификатов. */
    suspend fun cancelNfcCertificatesSearch()

    /** Получает сертификат NFC носителя по отпечатку [thumbprint]. */
    suspend fun fetchNfcCertificate(thumbprint: Thumbprint): NfcResult
}
