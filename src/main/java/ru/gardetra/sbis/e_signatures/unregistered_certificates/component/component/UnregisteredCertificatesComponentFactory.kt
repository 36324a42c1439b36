package ru.gardetra.sbis.e_signatures.unregistered_certificates.component.component

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

import ru.gardetra.sbis.e_signatures.unregistered_certificates.component.component.impl.UnregisteredCertificatesComponentImpl

/**
 * Фабрика для получения [UnregisteredCertificatesComponent]
 */
object UnregisteredCertificatesComponentFactory {

    /**
     * Получить [UnregisteredCertificatesComponent]
     *
     * @param owner - модель представления, которая будет владельцем создаваемого компонента и обеспечит очистку при ее уничтожении
     * @return [UnregisteredCertificatesComponent]
     */
    fun getUnregisteredCertificatesComponent(owner: ViewModelStoreOwner): UnregisteredCertificatesComponent {
        // Used only when the owner has no stored instance yet, so the component survives
        // configuration changes and is cleared with the owner.
        val factory = object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                // The cast holds because only UnregisteredCertificatesComponentImpl is requested
                // below.
                @Suppress("UNCHECKED_CAST")
                return UnregisteredCertificatesComponentImpl(owner) as T
            }
        }
        // Same owner and class give the same instance on repeated calls.
        return ViewModelProvider(owner, factory)[UnregisteredCertificatesComponentImpl::class.java]
    }
}
