/*
 * Creates the regulation selection component as a ViewModel kept in the given owner's store, so
 * later calls with the same owner return the stored instance instead of a new one. The factory
 * itself holds no state.
 */
package ru.gardetra.sbis.edo.regulations.impl

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

import kotlinx.parcelize.Parcelize

import ru.gardetra.sbis.edo.regulations.decl.RegulationSelectionComponent
import ru.gardetra.sbis.edo.regulations.decl.RegulationSelectionComponentFactory

/**
 * Фабрика для создания [RegulationSelectionComponentImpl].
 */
@Parcelize
internal class RegulationSelectionComponentFactoryImpl : RegulationSelectionComponentFactory {

    override fun createRegulationSelectionComponent(
        storeOwner: ViewModelStoreOwner
    ): RegulationSelectionComponent {
        return ViewModelProvider(
            storeOwner.viewModelStore,
            object : ViewModelProvider.Factory {

                // Ignores modelClass and always builds RegulationSelectionComponentImpl; the cast
                // holds because the provider is asked only for that class below.
                override fun <T : ViewModel> create(modelClass: Class<T>): T {
                    @Suppress("UNCHECKED_CAST")
                    return RegulationSelectionComponentImpl() as T
                }
            }
        )[RegulationSelectionComponentImpl::class.java]
    }
}
