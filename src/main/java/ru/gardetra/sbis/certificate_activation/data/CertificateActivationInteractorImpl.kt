/*
 * Adapts the cryptography and certificate APIs, plus the auth-options and user-controller
 * singletons, to the certificate activation interactor. Most suspend methods move one blocking
 * call onto Dispatchers.IO and return its result unchanged. The four non-suspend methods call
 * straight through on the caller's thread. Both APIs are injected as Lazy, so each is created on
 * first use and then shared by every later call. No other state is kept, and the calls need no set
 * order.
 */
package ru.gardetra.sbis.certificate_activation.data

import javax.inject.Inject

import kotlin.Lazy

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import ru.gardetra.sbis.certificate_activation.domain.CertificateActivationInteractor
import ru.gardetra.sbis.certificate_activation.domain.ConfirmationService
import ru.gardetra.sbis.cryptography.generated.AccessResult
import ru.gardetra.sbis.cryptography.generated.Certificate
import ru.gardetra.sbis.cryptography.generated.CertificateApi
import ru.gardetra.sbis.cryptography.generated.CertificateOperation
import ru.gardetra.sbis.cryptography.generated.CryptographyApi
import ru.gardetra.sbis.cryptography.generated.DssOperationResult
import ru.gardetra.sbis.cryptography.generated.OnCryptographyApiEventEvent
import ru.gardetra.sbis.cryptography.generated.ReadSigningStateResult
import ru.gardetra.sbis.cryptography.generated.SigningCancelResult
import ru.gardetra.sbis.desktop.iauth_service.generated.AuthOptions
import ru.gardetra.sbis.profiles.generated.SocnetProviderName
import ru.gardetra.sbis.user_service.generated.SocnetUpdateEvent
import ru.gardetra.sbis.user_service.generated.UserExtController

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
     * Only the operation is passed on to the API, and the confirmation service argument is not
     * read here.
     */
    override suspend fun cancelExternalOperation(
        confirmationService: ConfirmationService,
        operation: CertificateOperation
    ): Boolean = withContext(Dispatchers.IO) {
        cryptographyApi.value.cancelDssCertificateOperation(operation)
    }

    /**
     * This method is not an override: it looks a certificate up by passing the thumbprint as the
     * certificate id.
     */
    suspend fun getCertificate(thumbprint: String): Certificate = withContext(Dispatchers.IO) {
        certificateApi.value.readByCertId(thumbprint)
    }

    /**
     * Fetches the current DSS result for the given operation id without blocking the calling
     * thread.
     */
    override suspend fun getExternalOperationStatus(operationId: String): DssOperationResult = withContext(Dispatchers.IO) {
        cryptographyApi.value.getDssOperationResult(operationId)
    }

    /**
     * Only obtaining the event object runs on IO, and it is returned as is.
     */
    override suspend fun onCryptographyEvents(): OnCryptographyApiEventEvent = withContext(Dispatchers.IO) {
        cryptographyApi.value.onCryptographyApiEvent()
    }

    /**
     * Reads the link from the AuthOptions singleton rather than from the injected APIs.
     */
    override suspend fun getEsiaAuthorizationLink(): String = withContext(Dispatchers.IO) {
        AuthOptions.instance().getEsiaLinkUrl()
    }

    /**
     * Blocks the calling thread. The API takes objectId last, after thumbprint, code and duration.
     */
    override fun activateNfcCertificate(
        objectId: String,
        thumbprint: String,
        code: String,
        durationMinutes: Long
    ): Boolean = cryptographyApi.value.activateNfcCertificate(thumbprint, code, durationMinutes, objectId)

    /**
     * Also blocks the calling thread, and the duration in minutes is passed through unchanged.
     */
    override fun activateCertificate(thumbprint: String, code: String, durationMinutes: Long): Boolean =
        cryptographyApi.value.activateCertificate(thumbprint, code, durationMinutes)

    /**
     * Sends the activation SMS for the certificate identified by its thumbprint.
     */
    override suspend fun sendActivationSmsCode(thumbprint: String): Boolean = withContext(Dispatchers.IO) {
        cryptographyApi.value.sendSmsForActivateCert(thumbprint)
    }

    /**
     * Uses the UserExtController singleton, not the injected APIs.
     */
    override suspend fun onSocnetEvents(): SocnetUpdateEvent = withContext(Dispatchers.IO) {
        UserExtController.instance().socnetUpdate()
    }

    override suspend fun resendToExternalService(operation: CertificateOperation): CertificateOperation =
        withContext(Dispatchers.IO) {
            // The result is whatever operation object the repeated request yields.
            cryptographyApi.value.repeatExternalCertificateRequest(operation)
        }

    /**
     * Привязана ли к текущему пользователю учётная запись Госуслуг.
     */
    override suspend fun hasEsiaId(): Boolean = withContext(Dispatchers.IO) {
        val controller = UserExtController.instance()
        // Without a current user there are no linked accounts to check, so the result is false and
        // the list is never requested.
        val userId = controller.getCurrentUser()?.id ?: return@withContext false
        // Provider names are compared with the enum constant's name ignoring case, so "esia" and
        // "ESIA" both match. An empty list gives false.
        controller.getLinkedSocnetList(userId).any { it.providerName.equals(SocnetProviderName.ESIA.name, true) }
    }

    override suspend fun confirmDssOperation(operation: CertificateOperation, code: String): Boolean? =
        withContext(Dispatchers.IO) {
            // The nullable result is passed through exactly as the API returns it.
            cryptographyApi.value.confirmDssUsingSmsCode(operation, code)
        }

    override suspend fun resendConfirmationSmsCode(operation: CertificateOperation): String =
        withContext(Dispatchers.IO) {
            cryptographyApi.value.repeatSmsConfirmation(operation)
        }

    override suspend fun sendEmailForRestoreAccess(thumbprint: String): AccessResult = withContext(Dispatchers.IO) {
        // Only the thumbprint varies, and the other three arguments are fixed.
        cryptographyApi.value.sendEmailForAccessChange(thumbprint, "", true, "")
    }

    /**
     * Synchronous, and runs on whatever thread calls it.
     */
    override fun readSigningState(operationId: String): ReadSigningStateResult =
        cryptographyApi.value.readSigningState(operationId)

    /**
     * Synchronous as well, asking the API to cancel the signing saved under this id.
     */
    override fun tryCancelSavedSigning(operationId: String): SigningCancelResult =
        cryptographyApi.value.tryCancel(operationId)
}
