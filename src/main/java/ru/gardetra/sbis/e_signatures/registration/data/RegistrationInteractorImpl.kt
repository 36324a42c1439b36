/*
 * Adapts UnregisteredCertificatesApi to the RegistrationInteractor contract: each suspend method
 * runs its API call inside the io wrapper and returns what the API returns, so this class only
 * forwards arguments.
 */
package ru.gardetra.sbis.e_signatures.registration.data

import ru.gardetra.sbis.crypto_common.data_utils.coroutines.io
import ru.gardetra.sbis.crypto_common.models.Thumbprint
import ru.gardetra.sbis.cryptography.generated.Certificate
import ru.gardetra.sbis.cryptography.generated.OnRegisterCertificateCallback
import ru.gardetra.sbis.cryptography.generated.UnregisteredCertificatesApi
import ru.gardetra.sbis.e_signatures.registration.domain.RegistrationInteractor
import ru.gardetra.sbis.platform.generated.Subscription

internal class RegistrationInteractorImpl(
    private val unregisteredCertificatesApi: UnregisteredCertificatesApi
) : RegistrationInteractor {

    override suspend fun runRegistration(thumbprint: Thumbprint?) = io {
        // A null thumbprint is passed on as a null value rather than rejected here.
        unregisteredCertificatesApi.registerCert(thumbprint?.value)
    }

    override suspend fun completeRegistration(
        certificate: Certificate, data: ByteArray?, organizationId: Int?
    ) = io {
        // This is the other registerCert overload, and its argument order is organization id
        // before data, unlike this method's parameters.
        unregisteredCertificatesApi.registerCert(certificate, organizationId, data)
    }


    override suspend fun subscribeOnRegistrationEvents(
        callback: OnRegisterCertificateCallback
    ): Subscription = io {
        // The Subscription from subscribe is handed back to the caller as is.
        unregisteredCertificatesApi.onRegisterCertificate().subscribe(callback)
    }
}
