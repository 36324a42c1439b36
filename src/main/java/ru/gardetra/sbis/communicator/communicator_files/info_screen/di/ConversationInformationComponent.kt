/*
 * Declares the Dagger graph for the conversation information screen. The graph is built through
 * Factory from the common communicator component plus three bound instances: the view factory, the
 * screen data and a ViewModelStoreOwner. It then hands out an assisted injector that builds the
 * controller for a given fragment, and it returns the view factory it was given. Bindings marked
 * with ConversationInformationScope in the module are created once per component instance, so
 * everything obtained from one component shares them.
 */
package ru.gardetra.sbis.communicator.communicator_files.info_screen.di

import androidx.lifecycle.ViewModelStoreOwner

import dagger.BindsInstance
import dagger.Component
import dagger.assisted.AssistedFactory

import ru.gardetra.sbis.communicator.common.di.CommunicatorCommonComponent
import ru.gardetra.sbis.communicator.communicator_files.info_screen.ConversationInformationFragment
import ru.gardetra.sbis.communicator.communicator_files.info_screen.data.ConversationInformationData
import ru.gardetra.sbis.communicator.communicator_files.info_screen.ui.ConversationInformationController
import ru.gardetra.sbis.communicator.communicator_files.info_screen.ui.ConversationInformationView

/**
 * DI-компонент для Информации о диалоге/чате.
 */
@ConversationInformationScope
@Component(
    modules = [ConversationInformationModule::class],
    dependencies = [CommunicatorCommonComponent::class]
)
/**
 * getViewFactory returns the very instance passed to Factory.create, because it is bound with
 * BindsInstance. Injector is an assisted factory, so each inject call builds a new controller, and
 * the fragment arrives as an assisted argument rather than from the graph.
 */
internal interface ConversationInformationComponent {

    /**
     * Получить injector для инициализации [ConversationInformationController].
     */
    fun injector(): Injector

    /**
     * Получить фабрику для [ConversationInformationView].
     */
    fun getViewFactory(): ConversationInformationView.Factory

    /**
     * Фабрика для DI-компонента.
     */
    @Component.Factory
    interface Factory {
        /**
         * Cоздать [ConversationInformationComponent].
         */
        fun create(
                commonSingletonComponent: CommunicatorCommonComponent,
                @BindsInstance viewFactory: ConversationInformationView.Factory,
                @BindsInstance conversationInformationData: ConversationInformationData,
                @BindsInstance viewModelStoreOwner: ViewModelStoreOwner
        ): ConversationInformationComponent
    }

    /**
     * Injector для инициализации [ConversationInformationController].
     */
    @AssistedFactory
    interface Injector {

        /**
         * Создать контроллер [ConversationInformationController].
         */
        fun inject(fragment: ConversationInformationFragment): ConversationInformationController
    }
}
