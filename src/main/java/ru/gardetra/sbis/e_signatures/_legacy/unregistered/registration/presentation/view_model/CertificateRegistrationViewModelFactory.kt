/*
 * Builds the certificate registration view model for Android's ViewModelProvider, handing it the
 * registration interactor and the NFC media component given to this factory.
 */
package ru.gardetra.sbis.e_signatures._legacy.unregistered.registration.presentation.view_model

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import ru.gardetra.sbis.certificate_nfc_access_decl.NfcMediaComponent
import ru.gardetra.sbis.e_signatures._legacy.unregistered.registration.domain.CertificateRegistrationInteractor

internal class CertificateRegistrationViewModelFactory(
    private val registrationInteractor: CertificateRegistrationInteractor,
    private val nfcMediaComponent: NfcMediaComponent
) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // modelClass is not consulted: each call returns a new
        // CertificateRegistrationViewModelImpl with the same two dependencies, cast unchecked to
        // T.
        return CertificateRegistrationViewModelImpl(
            registrationInteractor,
            nfcMediaComponent
        ) as T
    }

}
