/*
 * Maps a registration result from the generated API onto the domain result by its status, keeping
 * the API message for errors that carry one.
 */
package ru.gardetra.sbis.e_signatures._legacy.unregistered.registration.data

import ru.gardetra.sbis.cryptography.generated.RegistrationResult
import ru.gardetra.sbis.cryptography.generated.RegistrationStatus
import ru.gardetra.sbis.e_signatures._legacy.unregistered.registration.domain.CertificateRegistrationResult

/**
 * Приведение результата регистрации сертификта из представления
 * layer-модуля к представлению слоя данных.
 *
 * @param thumbprint Потимток сертификата, который зарегистрирован
 *
 * @return Контрактный результат регистрации сертификата.
 *
 */
internal fun RegistrationResult.toCertificateRegistrationResult(
    thumbprint: String? = null
) = when (status) {
    RegistrationStatus.SUCCESS -> CertificateRegistrationResult.Success(thumbprint)
    RegistrationStatus.CONTRACTOR_REQUIRED -> {
        // A non-null filter asks the user to pick an organisation. Without one, the case falls
        // back to a Common error carrying the API message.
        filter
            ?.let { CertificateRegistrationResult.Error.OrganizationRequest(it) }
            ?: CertificateRegistrationResult.Error.Common(message)
    }
    // The boolean marks whether the password may be skipped. A contractorId of 15 becomes "15",
    // and null stays null.
    RegistrationStatus.PASSWORD_REQUIRED -> CertificateRegistrationResult.Error.PasswordRequest(false, contractorId?.toString())
    RegistrationStatus.PASSWORD_OPTIONAL -> CertificateRegistrationResult.Error.PasswordRequest(true, contractorId?.toString())
    else -> CertificateRegistrationResult.Error.Common(message)
}
