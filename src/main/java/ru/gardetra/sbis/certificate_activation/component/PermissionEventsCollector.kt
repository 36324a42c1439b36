/*
 * Listens to the backup component's permission events until the flow ends or the coroutine is
 * cancelled. A grant while the activation item is StorageAccess synchronizes certificates and sets
 * a true result. A denial, any other item, or a failed sync sets a false result.
 */
package ru.gardetra.sbis.certificate_activation.component

import java.util.concurrent.CancellationException

import kotlinx.coroutines.flow.FlowCollector

import ru.gardetra.sbis.certificate_activation_decl.domain.ActivationItem
import ru.gardetra.sbis.certificate_backup_decl.CertificatesBackupComponent

/**
 * Helper to collect permission events from [CertificatesBackupComponent] and synchronize certificates after access granted.
 */
internal class PermissionEventsCollector(
    private val component: CertificateActivationComponentImpl,
    private val backup: CertificatesBackupComponent
) {
    suspend fun collect() {
        backup.permissionEvent.collect(FlowCollector { granted ->
            if (granted && component._activationItem is ActivationItem.StorageAccess) try {
                backup.synchronizeCertificates()
                component.setResult(true, false)
            } catch (e: CancellationException) {
                // Rethrown so coroutine cancellation propagates instead of being reported as an
                // activation error.
                throw e
            } catch (e: Throwable) {
                component.handle(e, true)
                component.setResult(false, false)
            }
            else {
                // Denied access, or any item other than StorageAccess, still ends with a result.
                component.setResult(false, false)
            }
        })
    }
}
