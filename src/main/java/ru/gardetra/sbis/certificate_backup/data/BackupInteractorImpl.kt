/*
 * Exposes the crypto business-logic operations for certificate backup as suspend calls, each one
 * running its API call inside the `io` coroutine helper. The `CryptographyApi` comes through a
 * `Lazy`, so it is first resolved when one of these methods reads `value`, not when the interactor
 * is created.
 */
package ru.gardetra.sbis.certificate_backup.data

import ru.gardetra.sbis.certificate_backup.base.BackupInteractor
import ru.gardetra.sbis.crypto_common.data_utils.coroutines.io
import ru.gardetra.sbis.cryptography.generated.CryptographyApi
import ru.gardetra.sbis.cryptography.generated.OnCryptographyApiEventCallback
import ru.gardetra.sbis.cryptography.generated.SecureStorageStatus
import ru.gardetra.sbis.platform.generated.Subscription

/**
 * Реализация [BackupInteractor].
 *
 * @param cryptographyApi точка входа для работы с крипто БЛ
 */
internal class BackupInteractorImpl(
    private val cryptographyApi: Lazy<CryptographyApi>
) : BackupInteractor {

    /**
     * The returned `Subscription` is the handle on the event subscription that `callback` was
     * registered with.
     */
    override suspend fun subscribeOnCryptographyEvents(
        callback: OnCryptographyApiEventCallback
    ): Subscription = io { cryptographyApi.value.onCryptographyApiEvent().subscribe(callback) }

    /**
     * Saves the certificate identified by thumbprint and container to secure storage and returns
     * the status the API reports.
     */
    override suspend fun update(thumbprint: String, containerName: String): SecureStorageStatus =
        io { cryptographyApi.value.saveToSecureStorage(thumbprint, containerName) }

    /**
     * The return type is inferred from `syncWithSecureStorage()`.
     */
    override suspend fun synchronizeCertificates() = io {
        cryptographyApi.value.syncWithSecureStorage()
    }
}
