package ru.gardetra.sbis.certificate_backup.component

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

import ru.gardetra.sbis.certificate_backup_decl.CertificatesBackupComponent

class BackupComponentFactoryImpl : CertificatesBackupComponent.Factory {

    override fun getCertificatesBackupComponent(
        owner: ViewModelStoreOwner,
        isListenerRequired: Boolean
    ): BackupComponentImpl {
        val factory = object : ViewModelProvider.Factory {

            // The cast is unchecked because this factory always builds BackupComponentImpl,
            // whatever class is requested.
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel?> create(modelClass: Class<T>): T =
                BackupComponentImpl(owner = owner, isListenerRequired = isListenerRequired) as T
        }

        // The provider returns the owner's existing component if there is one, so the factory and
        // its isListenerRequired value apply only to the first request per owner.
        return ViewModelProvider(
            owner = owner,
            factory = factory
        )[BackupComponentImpl::class.java]
    }
}
