/*
 * Turns labels from BackupStore into calls on the certificate backup component and sends the
 * results back as events. A Show label waits for the component's first permission answer, which
 * returns as RequestCompleted on the main thread. A SyncStorage label launches certificate
 * synchronization. Incoming events are narrowed to BackupEvent and mapped one to one onto intents.
 */
package ru.gardetra.sbis.crypto_operation.features.backup.mvi

import androidx.fragment.app.Fragment
import kotlinx.coroutines.flow.first
import ru.gardetra.sbis.certificate_backup_decl.CertificatesBackupComponent
import ru.gardetra.sbis.common.util.safeThrow
import ru.gardetra.sbis.crypto_common.data_utils.coroutines.main
import ru.gardetra.sbis.crypto_common.data_utils.coroutines.safeLaunch
import ru.gardetra.sbis.crypto_common.exception_utils.getNpe
import ru.gardetra.sbis.crypto_common.log_utils.log
import ru.gardetra.sbis.crypto_common.models.Event
import ru.gardetra.sbis.crypto_operation.DocumentSignPlugin
import ru.gardetra.sbis.crypto_operation.base.controller.Controller

/** Контроллер резервного хранилища. */
internal class BackupController(
    override val store: BackupStore,
    fragment: Fragment
) : Controller<BackupEvent, BackupIntent, BackupState, BackupLabel>(fragment) {

    /**
     * Resolved once, when the controller is built. It is null when the plugin has no provider or
     * the provider returns null, and both label handlers then fall back to onNpe.
     */
    private val backupComponent =
        DocumentSignPlugin.backupComponentFactoryProvider?.get()?.getCertificatesBackupComponent(fragment)

    override fun onNpe(exception: NullPointerException) {
        exception.safeThrow()
        // The failure is treated as a refusal: the executor receives HandleAccess(false) and posts
        // CancelRequested on the bus.
        onEvent(BackupEvent.RequestCompleted(false))
    }

    override fun BackupLabel.consume() {
        when (this) {
            is BackupLabel.Show -> show()
            is BackupLabel.SyncStorage -> syncStorage()
        }
    }

    private fun show() {
        // The local copy lets the compiler smart-cast the nullable property after the null check.
        val backupComponent = backupComponent
        if (backupComponent == null) {
            onNpe(getNpe(CertificatesBackupComponent::class))
            return
        }

        safeLaunch {
            // Only the first emitted permission value is taken, after which the subscription ends.
            val isGranted = backupComponent.permissionEvent.first()
            main { onEvent(BackupEvent.RequestCompleted(isGranted)) }
        }

        // Shows the backup screen; the permission answer arrives asynchronously through the
        // coroutine above.
        backupComponent.show()
    }

    private fun syncStorage() {
        val backupComponent = backupComponent
        if (backupComponent == null) {
            onNpe(getNpe(CertificatesBackupComponent::class))
            return
        }

        // No result event follows this work. The executor posts Succeed right after publishing
        // SyncStorage, without waiting for synchronization to finish.
        safeLaunch {
            log("Вызов synchronizeCertificates")
            backupComponent.synchronizeCertificates()
            log("Вызов synchronizeCertificates завершен")
        }
    }

    override fun Event.toSupportedOrNull(): BackupEvent? {
        return this as? BackupEvent
    }

    /**
     * AccessRequested starts the flow, and RequestCompleted carries the user's permission answer
     * into HandleAccess.
     */
    override fun BackupEvent.toIntent(): BackupIntent {
        return when (this) {
            is BackupEvent.AccessRequested -> BackupIntent.HandleAccessRequest
            is BackupEvent.RequestCompleted -> BackupIntent.HandleAccess(isGranted)
        }
    }
}
