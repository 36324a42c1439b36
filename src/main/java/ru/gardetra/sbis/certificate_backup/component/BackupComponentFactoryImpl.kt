/*
 * Returns the backup component as a BackupComponentImpl held in the ViewModelStore of the given
 * owner, so repeated requests for one owner share an instance.
 */
package ru.gardetra.sbis.certificate_backup.component

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

import ru.gardetra.sbis.certificate_backup_decl.CertificatesBackupComponent

class BackupComponentFactoryImpl : CertificatesBackupComponent.Factory {

    override fun getCertificatesBackupComponent(
        storeOwner: ViewModelStoreOwner,
        isListenerRequired: Boolean
    ): CertificatesBackupComponent {
        // The factory, and with it isListenerRequired, is used only when the owner holds no
        // BackupComponentImpl yet; later calls with another flag return the existing instance.
        return ViewModelProvider(
            owner = storeOwner,
            factory = BackupComponentViewModelFactory(storeOwner, isListenerRequired)
        )[BackupComponentImpl::class.java]
    }
}
