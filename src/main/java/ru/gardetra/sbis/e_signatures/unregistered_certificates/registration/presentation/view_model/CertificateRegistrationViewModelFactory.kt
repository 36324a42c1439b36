/*
 * Builds the certificate registration view model for the Android ViewModelProvider and passes it
 * the interactor held by this factory.
 */
package ru.gardetra.sbis.e_signatures.unregistered_certificates.registration.presentation.view_model

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras

import ru.gardetra.sbis.e_signatures.unregistered_certificates.registration.domain.CertificateRegistrationInteractor

/**
 * Фабрика для создания [CertificateRegistrationViewModel]
 *
 * @param interactor Интерактор модуля регистрации сертификатов
 */
internal class CertificateRegistrationViewModelFactory(
        private val interactor: CertificateRegistrationInteractor
) : ViewModelProvider.Factory {
    /**
     * The requested class is not inspected: a new implementation is always created and cast to
     * whatever type the caller asked for.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <VIEW_MODEL : ViewModel> create(modelClass: Class<VIEW_MODEL>): VIEW_MODEL =
            CertificateRegistrationViewModelImpl(interactor) as VIEW_MODEL

    /**
     * The default androidx implementation of this overload calls the one-argument create above, so
     * both paths yield the same view model.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T {
        return super.create(modelClass, extras)
    }
}
