/*
 * Answers whether a certificate with the given thumbprint is available offline: it fetches the
 * certificate list from the cryptography API inside io and checks whether any entry's thumbprint
 * string equals thumbprint.value.
 */
package ru.gardetra.sbis.crypto_operation.routers.mobile_signature_approval.data

import javax.inject.Inject

import ru.gardetra.sbis.crypto_common.data_utils.coroutines.io
import ru.gardetra.sbis.crypto_common.exception_utils.safeNpe
import ru.gardetra.sbis.crypto_common.models.Thumbprint
import ru.gardetra.sbis.crypto_operation.routers.mobile_signature_approval.base.CertificateInteractor
import ru.gardetra.sbis.cryptography.generated.CryptographyApi

internal class CertificateInteractorImpl @Inject constructor(
    private val cryptographyApi: CryptographyApi
) : CertificateInteractor {

    override suspend fun checkIfCertificateIsPresent(thumbprint: Thumbprint?): Boolean {
        // A null thumbprint is reported through safeNpe and counted as absent, so the API is not
        // queried for it.
        if (thumbprint == null) {
            safeNpe(Thumbprint::class)
            return false
        }
        return io {
            val certificates = cryptographyApi.getCertificatesOffline()
            if (certificates.isNotEmpty()) {
                certificates.any { it.certificateThumbprint == thumbprint.value }
            } else {
                false
            }
        }
    }
}
