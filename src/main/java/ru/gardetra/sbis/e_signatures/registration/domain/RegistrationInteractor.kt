package ru.gardetra.sbis.e_signatures.registration.domain

import ru.gardetra.sbis.crypto_common.models.Thumbprint
import ru.gardetra.sbis.crypto_operation.decl.annotations.RunsCryptoOperation
import ru.gardetra.sbis.cryptography.generated.Certificate
import ru.gardetra.sbis.cryptography.generated.OnRegisterCertificateCallback
import ru.gardetra.sbis.platform.generated.Subscription

/**
 * Интерактор для взаимодействия с API регистрации сертификата.
 */
internal interface RegistrationInteractor {

    /**
     * Старт регистрации.
     *
     * @param thumbprint отпечаток сертификата.
     */
    @RunsCryptoOperation
    suspend fun runRegistration(
        thumbprint: Thumbprint?
    )

    /**
     * Завершение регистрации.
     *
     * @param certificate сертификат.
     * @param data данные сертификата.
     * @param organizationId идентификатор нашей организации.
     */
    suspend fun completeRegistration(
        certificate: Certificate,
        data: ByteArray?,
        organizationId: Int?
    ): ru.gardetra.sbis.cryptography.generated.RegistrationResult

    /**
     * Подписка на события регистрации.
     *
     * @param callback коллбэк событий.
     */
    suspend fun subscribeOnRegistrationEvents(
        callback: OnRegisterCertificateCallback
    ): Subscription
}
