/*
 * Dagger component for the client options screen. Its factory binds the fragment, the open
 * parameters and a view factory, and takes shared bindings from CommonSingletonComponent. The
 * resulting graph injects the fragment and builds its controller through an assisted injector.
 */
package ru.gardetra.sbis.client_details.ui.options.di

import android.view.View
import dagger.BindsInstance
import dagger.Component
import dagger.assisted.AssistedFactory
import ru.gardetra.sbis.attachments.decl.attachment_list.viewer.card.AttachmentCardListViewer
import ru.gardetra.sbis.client_details.ui.host.router.ClientsTransitionOpenMode
import ru.gardetra.sbis.client_details.ui.options.ClientOptionsController
import ru.gardetra.sbis.client_details.ui.options.ClientOptionsFragment
import ru.gardetra.sbis.client_details.ui.options.ClientOptionsView
import ru.gardetra.sbis.common.di.CommonSingletonComponent

@ClientOptionsScope
@Component(dependencies = [CommonSingletonComponent::class], modules = [ClientOptionsModule::class])
internal interface ClientOptionsComponent {

    /**
     * Компонент для создания [ClientOptionsController]
     * */
    @AssistedFactory
    interface Injector {
        /**
         * Builds a controller from the fragment and viewer passed at call time, filling its other
         * constructor arguments from this graph.
         */
        fun inject(
            fragment: ClientOptionsFragment,
            attachmentsViewer: AttachmentCardListViewer
        ): ClientOptionsController
    }

    /**
     * Фабрика для создания [ClientOptionsComponent]
     * */
    @Component.Factory
    interface Factory {
        fun create(
            @BindsInstance fragment: ClientOptionsFragment,
            @BindsInstance params: ClientsTransitionOpenMode.Options,
            @BindsInstance viewProxyFactory: Function1<View, ClientOptionsView>,
            commonComponent: CommonSingletonComponent
        ): ClientOptionsComponent
    }

    fun inject(fragment: ClientOptionsFragment)
    fun injector(): Injector
}
