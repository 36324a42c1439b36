/*
 * Registers a certificate by its thumbprint through the unregistered-certificates API on the IO
 * dispatcher, then maps the returned status onto CertificateRegistrationResult. The API instance
 * is created lazily, on the first call to register. Any thrown failure other than cancellation
 * becomes a Common error.
 */
package ru.gardetra.sbis.e_signatures.unregistered_certificates.registration.data

import javax.inject.Inject

import kotlin.coroutines.cancellation.CancellationException

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import ru.gardetra.sbis.cryptography.generated.Certificate
import ru.gardetra.sbis.cryptography.generated.RegistrationStatus
import ru.gardetra.sbis.cryptography.generated.UnregisteredCertificatesApi
import ru.gardetra.sbis.e_signatures.unregistered_certificates.registration.domain.CertificateRegistrationInteractor
import ru.gardetra.sbis.e_signatures.unregistered_certificates.registration.domain.CertificateRegistrationResult

/** Реализация интерактора регистрации сертификата. */
class CertificateRegistrationInteractorImpl @Inject constructor(
    private val unregisteredCertificatesApi: Lazy<UnregisteredCertificatesApi>
) : CertificateRegistrationInteractor {

    override suspend fun register(
        certificate: Certificate,
        organizationId: String?,
        hasSigning: Boolean?,
        password: String?
    ): CertificateRegistrationResult = withContext(Dispatchers.IO) {
        try {
            // A null organization id is passed on as null, and "15" becomes 15; a value beyond Int
            // range, such as "3000000000", also becomes 0.
            val response = unregisteredCertificatesApi.value.register(
                certificate.certificateThumbprint,
                // Нечисловой идентификатор передается как 0.
                organizationId?.let { it.toIntOrNull() ?: 0 },
                hasSigning,
                password
            )
            when (response.status) {
                RegistrationStatus.SUCCESS -> CertificateRegistrationResult.Success
                RegistrationStatus.CONTRACTOR_REQUIRED -> {
                    // If the server asks for a contractor but sends no filter, the result falls
                    // back to a common error that carries the server message.
                    response.filter
                        ?.let { CertificateRegistrationResult.Error.OrganizationRequest(it) }
                        ?: CertificateRegistrationResult.Error.Common(response.message)
                }
                // isOptional is false here and true for PASSWORD_OPTIONAL, so the caller can tell
                // whether the password may be skipped.
                RegistrationStatus.PASSWORD_REQUIRED -> CertificateRegistrationResult.Error.PasswordRequest(false)
                RegistrationStatus.PASSWORD_OPTIONAL -> CertificateRegistrationResult.Error.PasswordRequest(true)
                // Для всех остальных RegistrationStatus сообщение об ошибке будет формироваться
                // в соответствии с тем, что пришло с контроллера. 
                else -> CertificateRegistrationResult.Error.Common(response.message)
            }
        } catch (e: CancellationException) {
            // Cancellation is rethrown so the catch-all below does not turn a cancelled coroutine
            // into an error result.
            throw e
        } catch (e: Throwable) {
            // Any other failure of the call becomes a common error with no message.
            CertificateRegistrationResult.Error.Common()
        }
    }
}
