/*
 * Builds import-contacts helpers scoped to a ViewModelStoreOwner. The dependencies held here are
 * passed, together with the per-call auto-import setting, to ImportContactsHelperViewModelFactory.
 * ViewModelProvider then returns the ImportContactsHelperImpl kept in the owner's ViewModel store.
 */
package ru.gardetra.sbis.communicator.communicator_import_contacts.utils

import android.content.Context

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

import ru.gardetra.sbis.communicator.common.import_contacts.AutoImportContactsSettings
import ru.gardetra.sbis.communicator.common.import_contacts.ImportContactsHelper
import ru.gardetra.sbis.communicator.communicator_import_contacts.importcontactsconfirmation.ImportContactsConfirmationFragmentFactory
import ru.gardetra.sbis.verification_decl.login.LoginInterface

class ImportContactsHelperFactoryImpl(
        private val appContext: Context,
        private val importContactsPrefs: ImportContactsPrefs,
        private val interactor: ImportContactsInteractor,
        private val confirmationFragmentFactory: ImportContactsConfirmationFragmentFactory,
        private val loginInterface: LoginInterface
) : ImportContactsHelper.Factory {

    /**
     * ViewModelProvider calls the factory only when the owner's store has no
     * ImportContactsHelperImpl yet. Later calls for the same owner get the stored instance back,
     * and the autoImportSetting passed with them is not applied.
     */
    override fun create(
        owner: ViewModelStoreOwner,
        autoImportSetting: AutoImportContactsSettings
    ): ImportContactsHelper =
            ViewModelProvider(
                    owner,
                    ImportContactsHelperViewModelFactory(
                            appContext,
                            importContactsPrefs,
                            autoImportSetting,
                            interactor,
                            confirmationFragmentFactory,
                            loginInterface
                    )
            )[ImportContactsHelperImpl::class.java]
}
