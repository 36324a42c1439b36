package ru.gardetra.sbis.certificate_activation.data

import javax.inject.Inject

import kotlin.Lazy

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import ru.gardetra.sbis.certificate_activation.domain.CertificateActivationInteractor
import ru.gardetra.sbis.cryptography.generated.Certificate
import ru.gardetra.sbis.cryptography.generated.CertificateApi
import ru.gardetra.sbis.cryptography.generated.CertificateOperation
import ru.gardetra.sbis.cryptography.generated.CryptographyApi
import ru.gardetra.sbis.cryptography.generated.DssOperationResult
import ru.gardetra.sbis.cryptography.generated.OnCryptographyApiEventEvent

/**
 * Реализация [CertificateActivationInteractor].
 *
 * @property cryptographyApi         апи работы с электронной подписью
 * @property certificateApi          апи работы с сертификатами
 */
class CertificateActivationInteractorImpl @Inject constructor(
    private val cryptographyApi: Lazy<CryptographyApi>,
    private val certificateApi: Lazy<CertificateApi>
) : CertificateActivationInteractor {
    /**
     * Runs on Dispatchers.IO so the blocking API call stays off the caller's thread. The Lazy
     * instance is resolved on an IO thread by whichever of these methods runs first, not at
     * injection.
     */
    override suspend fun cancelDssOperation(operation: CertificateOperation): Boolean = withContext(Dispatchers.IO) {
        cryptographyApi.value.cancelDssCertificateOperation(operation)
    }

    /**
     * The certificate is looked up by its thumbprint.
     */
    override suspend fun getCertificate(thumbprint: String): Certificate = withContext(Dispatchers.IO) {
        certificateApi.value.readByCertId(thumbprint)
    }

    override suspend fun getDssOperationStatus(operationId: String): DssOperationResult = withContext(Dispatchers.IO) {
        cryptographyApi.value.getDssOperationResult(operationId)
    }

    /**
     * Obtaining the event object also happens off the caller's thread.
     */
    override suspend fun onCryptographyEvents(): OnCryptographyApiEventEvent = withContext(Dispatchers.IO) {
        cryptographyApi.value.onCryptographyApiEvent()
    }
}
