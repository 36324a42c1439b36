/*
 * Backup operations: updating secure storage for a certificate's thumbprint and container,
 * subscribing to cryptography events, and synchronizing certificates.
 */
package ru.gardetra.sbis.certificate_backup.base

import ru.gardetra.sbis.cryptography.generated.OnCryptographyApiEventCallback
import ru.gardetra.sbis.cryptography.generated.SecureStorageStatus
import ru.gardetra.sbis.platform.generated.Subscription

internal interface BackupInteractor {
    suspend fun update(thumbprint: String, containerName: String): SecureStorageStatus?
    suspend fun subscribeOnCryptographyEvents(callback: OnCryptographyApiEventCallback): Subscription
    suspend fun synchronizeCertificates()
}
