package ru.gardetra.sbis.e_signatures._legacy.unregistered.registration.domain

import ru.gardetra.sbis.cryptography.generated.OrganizationFilter

/**
 * Класс описывающий результат регистрации сертификата.
 */
internal sealed class CertificateRegistrationResult {

    /**
     * Результат успешной регистрации.
     */
    data class Success(
        val thumbprint: String?
    ) : CertificateRegistrationResult()

    /**
     * Класс описывающий ошибку при регистрации.
     */
    sealed class Error : CertificateRegistrationResult() {

        /**
         * Запрос ввода пароля текущего сертификата.
         */
        data class PasswordRequest(val isOptional: Boolean, val contractorId: String? = null) : Error()

        /**
         * Нужно выбрать организацию по заданному фильтру.
         */
        data class OrganizationRequest(val filter: OrganizationFilter) : Error()

        /**
         * Ошибка без уточнений.
         */
        data class Common(val message: String? = null) : Error()

    }

}
