/*
 * Acts as the feature's single entry point. configure stores the Application and the dependencies.
 * The first createFacesSelectionComponent call then lazily builds the Dagger graph from them and
 * delegates to its component factory, so configure must be called first.
 */
package ru.gardetra.sbis.edo.faces.selection

import android.app.Application
import androidx.lifecycle.ViewModelStoreOwner
import ru.gardetra.sbis.edo.faces.selection.decl.EdoFacesSelectionComponent
import ru.gardetra.sbis.edo.faces.selection.decl.EdoFacesSelectionComponentFactory
import ru.gardetra.sbis.edo.faces.selection.di.DaggerFacesSelectionDIComponent
import ru.gardetra.sbis.edo.faces.selection.di.FacesSelectionDIComponent

/**
 * Реализация [EdoFacesSelectionFeature]
 *
 */
object EdoFacesSelectionFeatureFacade : EdoFacesSelectionFeature, EdoFacesSelectionComponentFactory {
    
    /**
     * Built only once, by lazy's default synchronized mode, so calling configure again after the
     * first access does not rebuild the graph with the new values.
     */
    internal val diComponent: FacesSelectionDIComponent by lazy {
        DaggerFacesSelectionDIComponent.factory().create(application, dependencies)
    }

    /**
     * Reading either property before configure throws UninitializedPropertyAccessException.
     */
    lateinit var application: Application
    lateinit var dependencies: EdoFacesSelectionDependencies
    
    override fun createFacesSelectionComponent(viewModelStoreOwner: ViewModelStoreOwner): EdoFacesSelectionComponent =
        diComponent.componentFactory.createFacesSelectionComponent(viewModelStoreOwner)

    /**
     * Внедрить зависимости через фачад
     */
    fun configure(application: Application, dependencies: EdoFacesSelectionDependencies) {
        this.application = application
        this.dependencies = dependencies
    }
}
