package ru.gardetra.sbis.e_signatures._legacy.unregistered.registration.domain

import ru.gardetra.sbis.cryptography.generated.OnCheckingNfcCertificatesCompletedCallback
import ru.gardetra.sbis.cryptography.generated.SbisCryptoMobileCertificate
import ru.gardetra.sbis.platform.generated.Subscription

/**
 * Контракт слоя взаимодействия регистрации сертификата.
 */
internal interface CertificateRegistrationInteractor {

    /**
     * Зарегистрировать локальный сертификат.
     *
     * @param thumbprint     Отпечаток сертификата.
     * @param organizationId Идентификатор организации, если она требуется для регистрации.
     * @param hasSigning     true, если пользователь выбрал мобильного подписанта, false иначе.
     * @param password       Введенный пароль от сертификата, если он требуется для регистрации.
     */
    suspend fun registerLocal(thumbprint: String, organizationId: String?, hasSigning: Boolean?, password: String?): CertificateRegistrationResult

    /**
     * Зарегистрировать внешний сертификат.
     *
     * @param rawCertificate Информация для регистрации.
     * @param organizationId Идентификатор организации, если она требуется для регистрации.
     * @param hasSigning     Признак наличия или отсутствия у пользователя прав мобильного подписанта.
     * @param password       Введенный пароль от сертификата, если он требуется для регистрации.
     */
    suspend fun registerNfc(rawCertificate: SbisCryptoMobileCertificate, organizationId: String?, hasSigning: Boolean?, password: String?): CertificateRegistrationResult

    /**
     * Подписаться на событие окончания получения из ЭДО сертификатов бесконтактных носителей.
     *
     * @param callback Слушатель события.
     * @return Объект подписки.
     */
    suspend fun subscribeOnGroupNfcCertificatesEvent(callback: OnCheckingNfcCertificatesCompletedCallback): Subscription

    /**
     * Рассортировать бесконтактные сертификаты на зарегистрированные и не зарегистрированные.
     *
     * @param certificates Бесконтактные сертификаты.
     */
    suspend fun groupNfcCertificatesByRegistrationStatus(certificates: ArrayList<SbisCryptoMobileCertificate>)

}
