/*
 * Dagger component for the link-addition screen, built on the common singleton component and
 * LinkAdditionModule. Its factory binds the list params and the view factory as instances. The
 * injector is an assisted factory that turns a fragment into a LinkAdditionController.
 */
package ru.gardetra.sbis.communicator.communicator_files.links_screen.ui.add_link.di

import androidx.fragment.app.Fragment
import dagger.BindsInstance
import dagger.Component
import dagger.assisted.AssistedFactory
import ru.gardetra.sbis.common.di.CommonSingletonComponent
import ru.gardetra.sbis.communicator.communicator_files.links_screen.data.ConversationLinksListParams
import ru.gardetra.sbis.communicator.communicator_files.links_screen.ui.add_link.ui.LinkAdditionController
import ru.gardetra.sbis.communicator.communicator_files.links_screen.ui.add_link.ui.LinkAdditionView

@LinkAdditionScope
@Component(
    dependencies = [CommonSingletonComponent::class],
    modules = [LinkAdditionModule::class]
)
internal interface LinkAdditionComponent {

    @Component.Factory
    interface Factory {
        fun create(
            commonSingletonComponent: CommonSingletonComponent,
            @BindsInstance params: ConversationLinksListParams,
            @BindsInstance viewFactory: LinkAdditionView.Factory
        ): LinkAdditionComponent
    }

    @AssistedFactory
    interface Injector {
        fun inject(fragment: Fragment): LinkAdditionController
    }

    /**
     * Returns the same view factory instance that was passed to create.
     */
    val viewFactory: LinkAdditionView.Factory

    fun injector(): Injector
}
