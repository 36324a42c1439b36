/*
 * Supplies the dependencies of the participant selection graph that need code or an interface
 * binding: the faces history service, the recipient result manager and the factory implementation.
 */
package ru.gardetra.sbis.edo.faces.selection.di

import dagger.Binds
import dagger.Module
import dagger.Provides
import ru.gardetra.sbis.common.data.DependencyProvider
import ru.gardetra.sbis.communication_decl.selection.recipient.RecipientSelectionProvider
import ru.gardetra.sbis.communication_decl.selection.recipient.manager.RecipientSelectionResultManager
import ru.gardetra.sbis.edo.faces.selection.component.FacesSelectionComponentFactoryImpl
import ru.gardetra.sbis.edo.faces.selection.decl.EdoFacesSelectionComponentFactory
import ru.gardetra.sbis.mobile.docflow.generated.IFacesHistory

/**
 * DI-модуль компонента выбора участников.
 */
@Module(includes = [FacesSelectionDIModule.BindsDIModule::class])
internal class FacesSelectionDIModule {

    /**
     * @see IFacesHistory
     */
    @FacesSelectionDIScope
    @Provides
    fun faceService(): DependencyProvider<IFacesHistory> {
        // The service lookup is wrapped in a provider, so consumers call get() when they need the
        // service. The provider itself is scoped to the graph.
        return DependencyProvider.create { IFacesHistory.instance() }
    }

    /**
     * Менеджер результата выбора получателей из [RecipientSelectionProvider].
     */
    @FacesSelectionDIScope
    @Provides
    fun recipientSelectionManager(provider: RecipientSelectionProvider): RecipientSelectionResultManager {
        // Taken from the provider bound in the graph factory, so no separate instance has to be
        // supplied.
        return provider.recipientSelectionResultManager
    }

    /**
     * DI-модуль, который собствено и регистрирует нашу связку Interface -> Implementation.
     */
    @Module
    interface BindsDIModule {

        /**
         * Requests for the factory interface receive this scoped implementation.
         */
        @Binds
        @FacesSelectionDIScope
        fun asComponentFactory(impl: FacesSelectionComponentFactoryImpl): EdoFacesSelectionComponentFactory
    }
}
