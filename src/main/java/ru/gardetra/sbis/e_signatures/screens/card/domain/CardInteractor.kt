/*
 * Declares the suspending domain operations behind a certificate card screen. These operations
 * cover container PIN and password checks, loading a certificate or petition, registry and
 * availability event subscriptions, petition delivery, and protection and contact changes that
 * report an AccessResult. Every member is a suspend function, so callers need a coroutine.
 */
package ru.gardetra.sbis.e_signatures.screens.card.domain

import ru.gardetra.sbis.crypto_common.models.Code
import ru.gardetra.sbis.cryptography.generated.AccessResult
import ru.gardetra.sbis.cryptography.generated.CertificateOrPetition
import ru.gardetra.sbis.cryptography.generated.CpType
import ru.gardetra.sbis.cryptography.generated.OnRegistrySignaturesCallback
import ru.gardetra.sbis.cryptography.generated.OnRemoteCertAliveCallback
import ru.gardetra.sbis.cryptography.generated.RegistryResult
import ru.gardetra.sbis.e_signatures.screens.card.domain.protection.CertificateProtectionData
import ru.gardetra.sbis.platform.generated.Subscription

interface CardInteractor {
    suspend fun checkIfCopyingEnabled(): Boolean
    suspend fun checkIfPinSet(containerName: String): Boolean
    suspend fun checkIfHasPassword(containerName: String): Boolean
    /**
     * The current password and a nullable new one are both passed as Code values.
     */
    suspend fun setContainerPassword(containerName: String, password: Code, newPassword: Code?)
    /**
     * The result is nullable, so callers must handle a missing certificate or petition.
     */
    suspend fun fetch(
        isFromCache: Boolean,
        id: Long,
        type: CpType
    ): CertificateOrPetition?
    suspend fun subscribeOnRefreshEvents(callback: OnRegistrySignaturesCallback): Subscription
    suspend fun subscribeOnAvailabilityEvents(callback: OnRemoteCertAliveCallback): Subscription
    suspend fun getUrl(petitionUuid: String?): RegistryResult
    suspend fun sendPetitionByEmail(petitionUuid: String?): RegistryResult
    suspend fun setAutoUsageEnabled(thumbprint: String, isEnabled: Boolean): Boolean
    suspend fun setProtectionType(data: CertificateProtectionData): AccessResult
    suspend fun sendAccessChangeSms(thumbprint: String, isRestore: Boolean): AccessResult
    /**
     * The code parameter is nullable, so this call can be made with or without one.
     */
    suspend fun sendEmailForAccessChange(
        thumbprint: String,
        contact: String,
        isRestore: Boolean,
        code: String?
    ): AccessResult
    suspend fun sendNumberCheckSms(thumbprint: String, contact: String): AccessResult
    suspend fun sendAddressCheckEmail(thumbprint: String, contact: String): AccessResult
    suspend fun verifyContact(thumbprint: String, code: String): AccessResult
    suspend fun setLicense(code: String): Boolean
}
