package ru.gardetra.sbis.certificate_backup.domain

import ru.gardetra.sbis.cryptography.generated.OnCryptographyApiEventCallback
import ru.gardetra.sbis.platform.generated.Subscription

/**
 * Interactor onto certificates storage.
 */
interface BackupInteractor {

    /**
     * Subscribes on a certificate events via [callback].
     *
     * @param callback Provides certificate storage events.
     */
    suspend fun subscribeOnCryptographyEvents(
        callback: OnCryptographyApiEventCallback
    ): Subscription

    /**
     * Synchronize certificates between OS and the App Storage.
     */
    suspend fun synchronizeCertificates(
        certificatesToDelete: List<String> = emptyList()
    )
}
