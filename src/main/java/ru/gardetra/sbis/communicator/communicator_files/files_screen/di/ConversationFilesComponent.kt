/*
 * Dagger component of the conversation files screen, scoped to ConversationFilesScope and built
 * from ConversationFilesModule plus the bindings of CommonSingletonComponent. Its factory binds
 * the lifecycle scope, ViewModelStoreOwner, theme id and attachment view pool as instances, which
 * the module's providers consume. It exposes the view factory and themed context and injects the
 * fragment. It also offers an assisted Injector that builds a controller from a fragment and view
 * creator given at call time.
 */
package ru.gardetra.sbis.communicator.communicator_files.files_screen.di

import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.ViewModelStoreOwner
import dagger.BindsInstance
import dagger.Component
import dagger.assisted.AssistedFactory
import java.util.UUID
import ru.gardetra.sbis.common.di.CommonSingletonComponent
import ru.gardetra.sbis.communicator.communicator_files.files_screen.ui.ConversationFilesController
import ru.gardetra.sbis.communicator.communicator_files.files_screen.ui.ConversationFilesFragment
import ru.gardetra.sbis.communicator.communicator_files.files_screen.ui.ConversationFilesView
import ru.gardetra.sbis.communicator.communicator_files.files_screen.utils.ConversationFilesAttachmentViewPool
import ru.gardetra.sbis.plugin_struct.utils.SbisThemedContext

/**
 * DI компонент экрана файлов переписки.
 */
@ConversationFilesScope
@Component(
    modules = [ConversationFilesModule::class],
    dependencies = [CommonSingletonComponent::class]
)
internal interface ConversationFilesComponent {

    /** Фабрика View экрана. */
    val viewFactory: (View) -> ConversationFilesView

    /** Тематизированный контекст приложения. */
    val themedContext: SbisThemedContext

    fun injector(): Injector

    fun inject(fragment: ConversationFilesFragment)

    @Component.Factory
    interface Factory {
        // commonSingletonComponent has no @BindsInstance because it is a component dependency; its
        // exposed bindings join this graph. themeId is the only bound UUID, so it is what
        // provideFilterHolder receives.
        fun create(
            @BindsInstance scope: LifecycleCoroutineScope,
            @BindsInstance viewModelStoreOwner: ViewModelStoreOwner,
            commonSingletonComponent: CommonSingletonComponent,
            @BindsInstance themeId: UUID,
            @BindsInstance viewPool: ConversationFilesAttachmentViewPool
        ): ConversationFilesComponent
    }

    /**
     * Создаёт контроллер для фрагмента и фабрики View, переданных при вызове.
     */
    @AssistedFactory
    interface Injector {
        /**
         * Only the fragment and view creator are passed per call; every other controller
         * dependency is taken from this component's graph.
         */
        fun inject(
            fragment: Fragment,
            screenViewCreator: (View) -> ConversationFilesView
        ): ConversationFilesController
    }
}
