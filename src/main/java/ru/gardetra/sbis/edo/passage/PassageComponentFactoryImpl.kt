/*
 * Supplies passage components as ViewModels kept in a ViewModelStoreOwner's store, so a component
 * survives configuration changes for as long as that store lives.
 */
package ru.gardetra.sbis.edo.passage

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

import ru.gardetra.sbis.edo.passage.component.PassageComponentImpl
import ru.gardetra.sbis.edo.passage.mass_passage.MassPassagesComponentImpl
import ru.gardetra.sbis.edo_decl.passage.PassageComponent
import ru.gardetra.sbis.edo_decl.passage.PassageComponentFactory
import ru.gardetra.sbis.edo_decl.passage.mass_passage.MassPassagesComponent

internal class PassageComponentFactoryImpl : PassageComponentFactory {

    /**
     * ViewModelProvider.get returns the instance already held in the owner's store under this
     * class key. It calls the factory only when none exists, so repeated calls with the same owner
     * return the same component.
     */
    override fun createMassPassageComponent(storeOwner: ViewModelStoreOwner): MassPassagesComponent {
        return ViewModelProvider(
            storeOwner.viewModelStore,
            object : ViewModelProvider.Factory {
                // The factory ignores modelClass; the unchecked cast holds only because get below
                // asks for exactly MassPassagesComponentImpl.
                override fun <T: ViewModel> create(modelClass: Class<T>): T {
                    return MassPassagesComponentImpl() as T
                }
            }
        ).get(MassPassagesComponentImpl::class.java)
    }

    override fun getOrCreatePassageComponent(storeOwner: ViewModelStoreOwner): PassageComponent {
        return ViewModelProvider(
            storeOwner.viewModelStore,
            object : ViewModelProvider.Factory {
                override fun <T: ViewModel> create(modelClass: Class<T>): T {
                    return PassageComponentImpl() as T
                }
            }
        ).get(PassageComponentImpl::class.java)
    }
}
