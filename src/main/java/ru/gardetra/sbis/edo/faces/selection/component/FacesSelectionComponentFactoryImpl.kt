/*
 * Implements the public component factory by handing each store owner to
 * FacesSelectionComponentViewModelProvider. The component is obtained through that provider rather
 * than built here, so its lifetime follows what the provider does with storeOwner.
 */
package ru.gardetra.sbis.edo.faces.selection.component

import androidx.lifecycle.ViewModelStoreOwner

import dagger.Reusable

import javax.inject.Inject

import ru.gardetra.sbis.edo.faces.selection.decl.EdoFacesSelectionComponent
import ru.gardetra.sbis.edo.faces.selection.decl.EdoFacesSelectionComponentFactory

/**
 * Фабрика создания компонента выбора лиц.
 */
@Reusable
internal class FacesSelectionComponentFactoryImpl @Inject constructor(
    private val componentViewModelProvider: FacesSelectionComponentViewModelProvider
) : EdoFacesSelectionComponentFactory {

    override fun createFacesSelectionComponent(storeOwner: ViewModelStoreOwner): EdoFacesSelectionComponent {
        return componentViewModelProvider.getOrCreateComponent(storeOwner)
    }
}
