/*
 * Gets the unregistered-certificates component as a ViewModel scoped to the given store owner,
 * building it with a router and the repository from the registration DI component.
 */
package ru.gardetra.sbis.e_signatures._legacy.unregistered.component.component

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import ru.gardetra.sbis.common.util.getFragmentManager
import ru.gardetra.sbis.e_signatures.ESignsPlugin
import ru.gardetra.sbis.e_signatures._legacy.unregistered.component.component.impl.UnregisteredCertificatesComponentImpl
import ru.gardetra.sbis.e_signatures._legacy.unregistered.component.presentation.UnregisteredCertificatesRouter

object UnregisteredCertificatesComponentFactory {

    fun getUnregisteredCertificatesComponent(storeOwner: ViewModelStoreOwner): UnregisteredCertificatesComponent {
        // A new router is built on every call, but it is used only if the ViewModel has to be
        // created.
        val fragmentRouter = UnregisteredCertificatesRouter(
                fragmentManager = storeOwner.getFragmentManager()
        )
        // Reading this builds the lazy registration DI component on first use.
        val certificatesListRepository = ESignsPlugin.registrationDiComponent.certificatesListRepository
        val factory = object: ViewModelProvider.Factory {
            // The cast is unchecked; it holds because the only class requested below is
            // UnregisteredCertificatesComponentImpl.
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                return UnregisteredCertificatesComponentImpl(
                        router = fragmentRouter,
                        certificatesListRepository = certificatesListRepository
                ) as T
            }

        }
        val provider = ViewModelProvider(owner = storeOwner, factory = factory)
        // ViewModelProvider returns the instance already stored for this class in the owner's
        // store if there is one, so repeat calls get the same component with its first router; the
        // factory runs only when no instance is stored.
        return provider[UnregisteredCertificatesComponentImpl::class.java]
    }
}
