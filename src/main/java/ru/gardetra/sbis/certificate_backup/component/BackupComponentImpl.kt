/*
 * ViewModel that backs the certificate backup component. On creation it adds a BackupFragment, and
 * it turns public calls into emissions on shared flows that other code collects. Permission
 * callbacks, show and close each launch a viewModelScope coroutine that emits to permissionEvent,
 * requestEvent or closeEvent. Certificate work uses the interactor from the plugin's DI component,
 * and a missing interactor goes to onNpe. Synchronization outcomes appear on backupEvents as
 * BackupResult, BackupError or BackupInProgress.
 */
package ru.gardetra.sbis.certificate_backup.component

import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewModelScope
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import ru.gardetra.sbis.certificate_backup.CertificateBackupPlugin
import ru.gardetra.sbis.certificate_backup.base.BackupInteractor
import ru.gardetra.sbis.certificate_backup.di.BackupDiComponent
import ru.gardetra.sbis.certificate_backup.ui.BackupFragment
import ru.gardetra.sbis.certificate_backup_decl.BackupError
import ru.gardetra.sbis.certificate_backup_decl.BackupEvent
import ru.gardetra.sbis.certificate_backup_decl.BackupInProgress
import ru.gardetra.sbis.certificate_backup_decl.BackupResult
import ru.gardetra.sbis.certificate_backup_decl.CertificatesBackupComponent
import ru.gardetra.sbis.common.util.getFragmentManager
import ru.gardetra.sbis.common.util.safeThrow
import ru.gardetra.sbis.crypto_common.exception_utils.NpeHandler
import ru.gardetra.sbis.crypto_common.exception_utils.getNpe
import ru.gardetra.sbis.crypto_common.log_utils.log

internal class BackupComponentImpl(
    storeOwner: ViewModelStoreOwner,
    isListenerRequired: Boolean
) : ViewModel(), CertificatesBackupComponent, BackupPermissionEventListener, NpeHandler {

    /**
     * These flows have no replay and no buffer. emit waits until every current collector takes the
     * value, and a value emitted when nothing is collecting is dropped.
     */
    override val permissionEvent: MutableSharedFlow<Boolean> = MutableSharedFlow()

    override val requestEvent: MutableSharedFlow<Unit> = MutableSharedFlow()

    override val closeEvent: MutableSharedFlow<Unit> = MutableSharedFlow()

    override val backupEvents: MutableSharedFlow<BackupEvent> = MutableSharedFlow()

    /**
     * Set while a synchronization runs; a second request meanwhile gets [BackupInProgress].
     */
    private val isSynchronizing = AtomicBoolean(false)

    /**
     * This is read fresh on each access instead of cached, so it reflects the plugin's current
     * value, including null.
     */
    private val diComponent: BackupDiComponent?
        get() = CertificateBackupPlugin.backupDiComponent

    init {
        initBackupFragment(storeOwner.getFragmentManager(), isListenerRequired)
    }

    // Adds the backup fragment only if it is not attached yet.
    private fun initBackupFragment(fragmentManager: FragmentManager, isListenerRequired: Boolean) {
        fragmentManager.findFragmentByTag("CERTIFICATES_BACKUP_FRAGMENT_TAG").let { fragment ->
            if (fragment !is BackupFragment) {
                fragmentManager.beginTransaction()
                    .add(
                        BackupFragment.newInstance(isListenerRequired),
                        "CERTIFICATES_BACKUP_FRAGMENT_TAG"
                    )
                    .commit()
            }
        }
    }

    override fun onCleared() {
        // Cancels any launched emission that is still pending, such as one waiting for a
        // collector.
        viewModelScope.cancel()
        super.onCleared()
    }

    override fun onNpe(exception: NullPointerException) = exception.safeThrow()

    /**
     * Denied and granted become false and true on permissionEvent. Each is emitted in its own
     * coroutine, so the callback returns without waiting.
     */
    override fun onPermissionDenied() {
        viewModelScope.launch {
            permissionEvent.emit(false)
        }
    }

    override fun onPermissionGranted() {
        viewModelScope.launch {
            permissionEvent.emit(true)
        }
    }

    override fun show() {
        viewModelScope.launch {
            requestEvent.emit(Unit)
        }
    }

    /**
     * Unlike the other calls, this suspends the caller until the interactor finishes and
     * collectors take the event.
     */
    override suspend fun synchronizeCertificates() {
        val interactor = diComponent?.interactor
        if (interactor == null) {
            onNpe(getNpe(BackupInteractor::class))
            return
        }
        // Only one caller can flip the flag. A second caller during a running sync emits
        // BackupInProgress and returns without touching the flag, so the first call's finally
        // block still clears it.
        if (!isSynchronizing.compareAndSet(false, true)) {
            backupEvents.emit(BackupInProgress)
            return
        }
        try {
            interactor.synchronizeCertificates()
            backupEvents.emit(BackupResult)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            // Any other failure is logged and reported as BackupError, including a failure while
            // emitting BackupResult.
            log(e)
            backupEvents.emit(BackupError)
        } finally {
            // The flag is cleared on every exit path, including cancellation, so later calls can
            // synchronize again.
            isSynchronizing.set(false)
        }
    }

    override fun close() {
        viewModelScope.launch {
            closeEvent.emit(Unit)
        }
    }

    /**
     * Fire-and-forget: the returned SecureStorageStatus is discarded, and the work is cancelled
     * when the ViewModel is cleared.
     */
    override fun update(thumbprint: String, containerName: String) {
        val interactor = diComponent?.interactor

        if (interactor == null) {
            onNpe(getNpe(BackupInteractor::class))
        } else {
            viewModelScope.launch { interactor.update(thumbprint, containerName) }
        }
    }
}
