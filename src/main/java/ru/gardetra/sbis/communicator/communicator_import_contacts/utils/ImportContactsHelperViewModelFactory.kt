/*
 * Creates ImportContactsHelperImpl instances for ViewModelProvider from the constructor arguments
 * this factory holds, and serves only that one ViewModel class.
 */
package ru.gardetra.sbis.communicator.communicator_import_contacts.utils

import android.content.Context

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import ru.gardetra.sbis.communicator.common.import_contacts.AutoImportContactsSettings
import ru.gardetra.sbis.communicator.communicator_import_contacts.importcontactsconfirmation.ImportContactsConfirmationFragmentFactory
import ru.gardetra.sbis.verification_decl.login.LoginInterface

class ImportContactsHelperViewModelFactory(
        private val appContext: Context,
        private val importContactsPrefs: ImportContactsPrefs,
        private val autoImportSetting: AutoImportContactsSettings,
        private val interactor: ImportContactsInteractor,
        private val confirmationFragmentFactory: ImportContactsConfirmationFragmentFactory,
        private val loginInterface: LoginInterface
) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Any other requested class throws IllegalArgumentException here, so the unchecked cast to
        // T below only runs for ImportContactsHelperImpl.
        require(modelClass == ImportContactsHelperImpl::class.java)
        // The argument order differs from this factory's own: autoImportSetting comes after
        // confirmationFragmentFactory.
        return ImportContactsHelperImpl(
                appContext,
                importContactsPrefs,
                interactor,
                confirmationFragmentFactory,
                autoImportSetting,
                loginInterface
        ) as T
    }
}
