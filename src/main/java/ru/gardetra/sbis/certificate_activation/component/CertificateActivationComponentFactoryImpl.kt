/*
 * Creates the certificate activation component in the owner's ViewModel store, or reuses the one
 * already stored, then binds it to the current owner.
 */
package ru.gardetra.sbis.certificate_activation.component

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import ru.gardetra.sbis.certificate_activation_decl.CertificateActivationComponent

/**
 * Реализация фабрики компонента активации сертификата.
 */
internal class CertificateActivationComponentFactoryImpl : CertificateActivationComponent.Factory {

    override fun createCertificateActivationComponent(storeOwner: ViewModelStoreOwner): CertificateActivationComponent {
        val viewModelFactory = object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                // Ignores modelClass and builds the component with this owner; called only when
                // the store has no instance yet.
                return CertificateActivationComponentImpl(storeOwner) as T
            }
        }
        return ViewModelProvider(storeOwner, viewModelFactory)
            .get(CertificateActivationComponentImpl::class.java).apply {
                // Runs on every call, so a reused instance is also attached to the latest owner.
                attachOwner(storeOwner)
            }
    }
}
