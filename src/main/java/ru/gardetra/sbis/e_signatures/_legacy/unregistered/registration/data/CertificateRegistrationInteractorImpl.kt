/*
 * Runs certificate registration calls against the unregistered certificates API, each inside the
 * io helper, and turns API results into CertificateRegistrationResult values. The API is read
 * through a Lazy, so it is first obtained when any method first touches it. Both register methods
 * convert a numeric-string organisation id and map the API result with
 * toCertificateRegistrationResult. They turn any failure except cancellation into a generic error.
 * NFC grouping returns nothing, and its outcome reaches only callbacks subscribed through
 * subscribeOnGroupNfcCertificatesEvent.
 */
package ru.gardetra.sbis.e_signatures._legacy.unregistered.registration.data

import java.util.concurrent.CancellationException
import javax.inject.Inject
import ru.gardetra.sbis.crypto_common.data_utils.coroutines.io
import ru.gardetra.sbis.cryptography.generated.OnCheckingNfcCertificatesCompletedCallback
import ru.gardetra.sbis.cryptography.generated.SbisCryptoMobileCertificate
import ru.gardetra.sbis.cryptography.generated.UnregisteredCertificatesApi
import ru.gardetra.sbis.e_signatures._legacy.unregistered.registration.domain.CertificateRegistrationInteractor
import ru.gardetra.sbis.e_signatures._legacy.unregistered.registration.domain.CertificateRegistrationResult
import ru.gardetra.sbis.platform.generated.Subscription

/**
 * Реализация [CertificateRegistrationInteractor] для контракта работы с
 * зависимостями и методами слоя данных.
 *
 */
internal class CertificateRegistrationInteractorImpl @Inject constructor(
    private val unregisteredCertificatesApi: Lazy<UnregisteredCertificatesApi>
) : CertificateRegistrationInteractor {

    override suspend fun groupNfcCertificatesByRegistrationStatus(certificates: ArrayList<SbisCryptoMobileCertificate>) {
        io {
            unregisteredCertificatesApi.value.checkNfcCerts(certificates)
        }
    }

    override suspend fun registerLocal(
        thumbprint: String,
        organizationId: String?,
        hasSigning: Boolean?,
        password: String?
    ): CertificateRegistrationResult {
        return io {
            try {
                val api = unregisteredCertificatesApi.value
                // A non-numeric id such as "abc" becomes null, as does a null id, while "42" is
                // passed as 42. The thumbprint is echoed into a success result.
                return@io api.register(thumbprint, organizationId?.toIntOrNull(), hasSigning, password)
                    .toCertificateRegistrationResult(thumbprint)
            } catch (ce: CancellationException) {
                // Rethrown so coroutine cancellation propagates instead of becoming a registration
                // error.
                throw ce
            } catch (t: Throwable) {
                // Any other failure, including one thrown while getting the API, yields a Common
                // error with no message.
                CertificateRegistrationResult.Error.Common()
            }
        }
    }

    override suspend fun registerNfc(
        rawCertificate: SbisCryptoMobileCertificate,
        organizationId: String?,
        hasSigning: Boolean?,
        password: String?
    ) = io {
        try {
            val api = unregisteredCertificatesApi.value
            // Unlike registerLocal, the identifier put into the result is the parsed certificate's
            // id.
            return@io api.registerNfc(rawCertificate, organizationId?.toIntOrNull(), hasSigning, password)
                .toCertificateRegistrationResult(rawCertificate.parsedData.id)
        } catch (ce: CancellationException) {
            throw ce
        } catch (t: Throwable) {
            CertificateRegistrationResult.Error.Common()
        }
    }

    override suspend fun subscribeOnGroupNfcCertificatesEvent(callback: OnCheckingNfcCertificatesCompletedCallback): Subscription =
        io {
            unregisteredCertificatesApi.value.onCheckingNfcCertificatesCompleted().subscribe(callback)
        }
}
