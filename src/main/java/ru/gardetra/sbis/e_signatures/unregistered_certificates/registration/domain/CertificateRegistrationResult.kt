package ru.gardetra.sbis.e_signatures.unregistered_certificates.registration.domain

import ru.gardetra.sbis.cryptography.generated.OrganizationFilter

/** Результат регистрации сертификата. */
sealed class CertificateRegistrationResult {

    /** Сертификат успешно зарегистрирован. */
    object Success : CertificateRegistrationResult()

    /** Ошибка регистрации сертификата. */
    sealed class Error : CertificateRegistrationResult() {

        /** Обычная ошибка. */
        class Common(val message: String? = null) : Error()

        /** Запрошена информация по организации. */
        class OrganizationRequest(val filter: OrganizationFilter) : Error()

        /** Запрошен пароль для получения доступа к контейнеру сертификата. */
        class PasswordRequest(val isOptional: Boolean) : Error()
    }
}
