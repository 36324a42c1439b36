/*
 * Declares the operations the certificate activation flow needs: activating by code, sending or
 * resending SMS codes, confirming or cancelling operations through an external confirmation
 * service, and awaiting socnet and cryptography events.
 */
package ru.gardetra.sbis.certificate_activation.domain

import ru.gardetra.sbis.cryptography.generated.AccessResult
import ru.gardetra.sbis.cryptography.generated.CertificateOperation
import ru.gardetra.sbis.cryptography.generated.DssOperationResult
import ru.gardetra.sbis.cryptography.generated.OnCryptographyApiEventEvent
import ru.gardetra.sbis.cryptography.generated.ReadSigningStateResult
import ru.gardetra.sbis.cryptography.generated.SigningCancelResult
import ru.gardetra.sbis.user_service.generated.SocnetUpdateEvent

interface CertificateActivationInteractor {

    suspend fun getExternalOperationStatus(operationId: String): DssOperationResult

    suspend fun getEsiaAuthorizationLink(): String

    /**
     * This is not a suspend function and it returns a Boolean. It differs from activateCertificate
     * only by the extra objectId.
     */
    fun activateNfcCertificate(
        objectId: String,
        thumbprint: String,
        code: String,
        durationMinutes: Long
    ): Boolean

    fun activateCertificate(
        thumbprint: String,
        code: String,
        durationMinutes: Long
    ): Boolean

    suspend fun sendActivationSmsCode(thumbprint: String): Boolean

    /**
     * Each call suspends and returns one event, so a caller that wants every update must call it
     * again after handling each one.
     */
    suspend fun onSocnetEvents(): SocnetUpdateEvent

    suspend fun onCryptographyEvents(): OnCryptographyApiEventEvent

    suspend fun cancelExternalOperation(
        confirmationService: ConfirmationService,
        operation: CertificateOperation
    ): Boolean

    suspend fun resendToExternalService(operation: CertificateOperation): CertificateOperation
    suspend fun hasEsiaId(): Boolean
    /**
     * The result is a nullable Boolean, so callers must handle null as a third outcome alongside
     * true and false.
     */
    suspend fun confirmDssOperation(operation: CertificateOperation, code: String): Boolean?
    suspend fun resendConfirmationSmsCode(operation: CertificateOperation): String
    suspend fun sendEmailForRestoreAccess(thumbprint: String) : AccessResult

    fun readSigningState(operationId: String): ReadSigningStateResult

    fun tryCancelSavedSigning(operationId: String): SigningCancelResult

}
