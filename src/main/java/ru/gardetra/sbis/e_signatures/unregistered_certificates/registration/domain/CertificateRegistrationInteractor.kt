package ru.gardetra.sbis.e_signatures.unregistered_certificates.registration.domain

import ru.gardetra.sbis.cryptography.generated.Certificate

/** Интерфейс регистрации сертификата. */
interface CertificateRegistrationInteractor {
    /**
     * Выполнение регистрации для указанного сертификата.
     *
     * @param certificate         Сертификат подписи для регистрации.
     * @param organizationId      Идентификатор организации.
     * @param hasSigning          Признак подписания.
     * @param password            Пароль от контейнера сертификата.
     */
    suspend fun register(
        certificate: Certificate,
        organizationId: String?,
        hasSigning: Boolean?,
        password: String?,
    ): CertificateRegistrationResult
}
