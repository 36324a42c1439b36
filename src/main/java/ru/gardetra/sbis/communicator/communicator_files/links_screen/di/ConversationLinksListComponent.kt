/*
 * Dagger component for the links list screen. It takes CommonSingletonComponent plus three
 * instances bound at creation, exposes the view factory, and through the injector builds a
 * ConversationLinksListController for a fragment. Create it with Factory.create first, then call
 * injector().inject with a fragment and viewFactory.
 */
package ru.gardetra.sbis.communicator.communicator_files.links_screen.di

import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.ViewModelStoreOwner

import dagger.BindsInstance
import dagger.Component
import dagger.assisted.AssistedFactory

import ru.gardetra.sbis.common.di.CommonSingletonComponent
import ru.gardetra.sbis.communicator.communicator_files.links_screen.data.ConversationLinksListParams
import ru.gardetra.sbis.communicator.communicator_files.links_screen.ui.ConversationLinksListController
import ru.gardetra.sbis.communicator.communicator_files.links_screen.ui.ConversationLinksListView

@Component(
    modules = [ConversationLinksListModule::class],
    dependencies = [CommonSingletonComponent::class]
)
/**
 * Bindings in the module that carry this scope are created once per component instance, so each
 * created component holds its own copies.
 */
@ConversationLinksListScope
internal interface ConversationLinksListComponent {

    val viewFactory: ConversationLinksListView.Factory

    fun injector(): Injector

    @Component.Factory
    interface Factory {
        /**
         * Params, the ViewModelStoreOwner and the coroutine scope become injectable exactly as
         * passed. The provisions of the common component are reached through it as a dependency.
         */
        fun create(
            commonSingletonComponent: CommonSingletonComponent,
            @BindsInstance params: ConversationLinksListParams,
            @BindsInstance viewModelStoreOwner: ViewModelStoreOwner,
            @BindsInstance scope: LifecycleCoroutineScope,
        ): ConversationLinksListComponent
    }

    /**
     * Dagger generates this factory: fragment and viewFactory are passed on each call, while the
     * controller's other constructor arguments come from the graph.
     */
    @AssistedFactory
    interface Injector {
        @Suppress("UnnecessaryAbstractClass")
        fun inject(
            fragment: Fragment,
            viewFactory: ConversationLinksListView.Factory
        ): ConversationLinksListController
    }
}
