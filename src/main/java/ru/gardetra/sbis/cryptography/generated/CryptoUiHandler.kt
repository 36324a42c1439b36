package ru.gardetra.sbis.cryptography.generated

import androidx.annotation.Keep
import java.util.Date

/**
 * Kept from shrinking. Apart from getAppBacklink, which may return null, every method returns
 * Unit, so outcomes cannot come back as return values.
 */
@Keep
interface CryptoUiHandler {

    /**
     * Here NfcData is non-null, whereas the confirm methods take a nullable NfcData, so callers
     * must always supply one.
     */
    fun requestNfcAccess(nfc: NfcData)

    /**
     * Takes no parameters, so anything the implementation needs for backup access must come from
     * its own state.
     */
    fun requestBackupAccess()

    /**
     * Метод для показа выбора сертификата
     */
    fun requestCertificateSelection(suitable: java.util.ArrayList<Certificate>, notSuitable: java.util.ArrayList<Certificate>)

    /** Показать выбор сертификатов/ключа ЭП для проведения подписи
     * @param params Параметры выбора сертификата
     *
     */
    fun requestCertificateSelection(params: CertSelectionParams)

    /**
     * Метод для подтверждения действия паролем
     */
    fun confirmWithPassword(hasPeriod: Boolean, nfcData: NfcData?)

    /**
     * Метод для подтверждения действия пинкодом
     */
    fun confirmWithPinCode(hasPeriod: Boolean, nfcData: NfcData?, showOtherWays: Boolean)

    /**
     * Метод для подтверждение действия смс кодом
     */
    fun confirmWithSmsCode(hasPeriod: Boolean, phone: String, nfcData: NfcData?)

    /**
     * Метод для подтверждения действия через MyDss
     */
    fun confirmWithMyDssApp()

    /**
     * Метод для подтверждения действия через MyDss по смс коду
     */
    fun confirmWithMyDssSmsCode(phone: String)

    /**
     * Метод для подтверждения действия через Госключ
     */
    fun confirmWithGoskeyApp(expirationDate: Date, waitDialog: Boolean, qrContent: String?, allowsBackgroundSigning: Boolean)

    /**
     * Метод для подтверждения действия по средствам приложения Контур
     */
    fun confirmWithKonturApp()

    /**
     * Метод для подтверждения действия через приложение Госуслуг
     */
    fun confirmWithEgovApp(qrContent: String?, deepLinkMobile: String?, deepLinkBusiness: String?)

    /**
     * Метод для отображения диалогового окна с ошибкой
     */
    fun displayError(message: String)

    /**
     * Поход в портал для привязки токена
     */
    fun connectEsia(title: String)

    /**
     * Возвращает backlink для указанного типа ключа
     */
    fun getAppBacklink(keyType: CertKeyType): String?

    fun handleSelectedCertificate(cert: Certificate?)
}
