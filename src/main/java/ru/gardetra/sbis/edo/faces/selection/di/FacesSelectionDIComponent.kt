/*
 * Declares the Dagger graph of the participant selection component. The module supplies the
 * service provider, the result manager and the factory binding. The graph exposes the view-model
 * provider, mapper, result helper, selection loader, service wrapper and component factory.
 * Objects marked with the scope are shared within one graph instance.
 */
package ru.gardetra.sbis.edo.faces.selection.di

import android.content.Context
import dagger.BindsInstance
import dagger.Component
import ru.gardetra.sbis.communication_decl.selection.recipient.RecipientSelectionProvider
import ru.gardetra.sbis.edo.faces.selection.component.FacesSelectionComponentViewModelProvider
import ru.gardetra.sbis.edo.faces.selection.decl.EdoFacesSelectionComponentFactory
import ru.gardetra.sbis.edo.faces.selection.di.deps.FacesListMapper
import ru.gardetra.sbis.edo.faces.selection.di.deps.FacesResultHelper
import ru.gardetra.sbis.edo.faces.selection.di.deps.FacesSelectionLoader
import ru.gardetra.sbis.edo.faces.selection.di.deps.FacesServiceWrapper

/**
 * Контейнер зависимостей компонента выбора участников.
 */
@FacesSelectionDIScope
@Component(modules = [FacesSelectionDIModule::class])
internal interface FacesSelectionDIComponent {

    /** @SelfDocumented */
    val componentViewModelProvider: FacesSelectionComponentViewModelProvider

    /** @SelfDocumented */
    val listMapper: FacesListMapper

    /** @SelfDocumented */
    val resultHelper: FacesResultHelper

    /** @SelfDocumented */
    val selectionLoader: FacesSelectionLoader

    /** @SelfDocumented */
    val serviceWrapper: FacesServiceWrapper

    /** @SelfDocumented */
    val componentFactory: EdoFacesSelectionComponentFactory

    @Component.Factory
    interface Factory {
        /**
         * The application context and the recipient selection provider are the only outside
         * inputs. Both are bound as instances, and the module derives the result manager from the
         * provider.
         */
        fun create(
            @BindsInstance appContext: Context,
            @BindsInstance recipientSelectionProvider: RecipientSelectionProvider,
        ): FacesSelectionDIComponent
    }
}
