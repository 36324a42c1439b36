/*
 * Dagger bindings for the conversation settings screen: interactors for chat, dialog and theme
 * settings, the theming repository, a participant mapper and the MVIKotlin store factory. Every
 * binding is scoped to ConversationSettingsScope, so each component instance creates each object
 * at most once and shares it. Types these methods take but do not produce here, such as Context,
 * UriWrapper and the controller providers, must be supplied by the component's dependencies.
 * Interactors are given Dispatchers.IO as their dispatcher.
 */
package ru.gardetra.sbis.communicator.themes_registry.ui.communication.conversations.settings.di

import android.content.Context
import com.arkivanov.mvikotlin.core.store.StoreFactory
import com.arkivanov.mvikotlin.main.store.DefaultStoreFactory
import dagger.Module
import dagger.Provides
import kotlinx.coroutines.Dispatchers
import ru.gardetra.sbis.common.data.DependencyProvider
import ru.gardetra.sbis.common.util.uri.UriWrapper
import ru.gardetra.sbis.communicator.common.data.theme.ConversationThemingModelMapper
import ru.gardetra.sbis.communicator.common.util.CommunicatorActivityStatusSubscriptionInitializer
import ru.gardetra.sbis.communicator.generated.ChatAdministratorsController
import ru.gardetra.sbis.communicator.generated.ChatController
import ru.gardetra.sbis.communicator.generated.DialogController
import ru.gardetra.sbis.communicator.generated.ThemeController
import ru.gardetra.sbis.communicator.sbis_conversation.theming.ConversationThemingRepository
import ru.gardetra.sbis.communicator.sbis_conversation.theming.ConversationThemingRepositoryImpl
import ru.gardetra.sbis.communicator.themes_registry.data.mapper.ChatParticipantMapper
import ru.gardetra.sbis.communicator.themes_registry.ui.communication.conversations.settings.ConversationThemesInteractor
import ru.gardetra.sbis.communicator.themes_registry.ui.communication.conversations.settings.ConversationThemesInteractorImpl
import ru.gardetra.sbis.communicator.themes_registry.ui.communication.conversations.settings.chat.ChatSettingsInteractor
import ru.gardetra.sbis.communicator.themes_registry.ui.communication.conversations.settings.dialog.DialogSettingsInteractor
import ru.gardetra.sbis.profile_service.controller.employee_profile.EmployeeProfileControllerWrapper

@Module
class ConversationSettingsModule {
    @Provides
    @ConversationSettingsScope
    @JvmName("provideChatAdministratorsController\$themes_registry_release")
    internal fun provideChatAdministratorsController(): DependencyProvider<ChatAdministratorsController> {
        // Returns a DependencyProvider wrapping a lambda that calls
        // ChatAdministratorsController.instance(); consumers receive the provider and obtain the
        // controller through it.
        return DependencyProvider.create { ChatAdministratorsController.instance() }
    }

    @Provides
    @ConversationSettingsScope
    @JvmName("provideChatParticipantModelMapper\$themes_registry_release")
    internal fun provideChatParticipantModelMapper(context: Context): ChatParticipantMapper {
        // Needs the Context binding from a dependency component; one mapper is shared by every
        // consumer in this scope, here the chat settings interactor.
        return ChatParticipantMapper(context)
    }

    @Provides
    @ConversationSettingsScope
    @JvmName("provideChatSettingsInteractor\$themes_registry_release")
    internal fun provideChatSettingsInteractor(
        chatControllerDependencyProvider: DependencyProvider<ChatController>,
        chatAdministratorsController: DependencyProvider<ChatAdministratorsController>,
        employeeProfileControllerWrapperProvider: DependencyProvider<EmployeeProfileControllerWrapper>,
        mapper: ChatParticipantMapper,
        uriWrapper: UriWrapper,
        activityStatusSubscriptionsInitializer: CommunicatorActivityStatusSubscriptionInitializer
    ): ChatSettingsInteractor {
        // Combines the chat, administrator and employee profile controller providers with the
        // mapper and URI wrapper; Dispatchers.IO is passed as its dispatcher.
        return ChatSettingsInteractor(
            chatControllerDependencyProvider,
            chatAdministratorsController,
            employeeProfileControllerWrapperProvider,
            mapper,
            uriWrapper,
            activityStatusSubscriptionsInitializer,
            Dispatchers.IO
        )
    }

    @Provides
    @ConversationSettingsScope
    @JvmName("provideConversationThemesInteractor\$themes_registry_release")
    internal fun provideConversationThemesInteractor(
        conversationThemingRepository: ConversationThemingRepository,
        themeController: DependencyProvider<ThemeController>,
        themingModelMapper: ConversationThemingModelMapper
    ): ConversationThemesInteractor {
        // Receives the scoped repository from provideConversationThemingRepository together with
        // the same ThemeController provider binding and mapper that the repository gets, so both
        // objects work against one controller source.
        return ConversationThemesInteractorImpl(
            conversationThemingRepository,
            themeController,
            themingModelMapper,
            Dispatchers.IO
        )
    }

    @Provides
    @ConversationSettingsScope
    @JvmName("provideConversationThemingRepository\$themes_registry_release")
    internal fun provideConversationThemingRepository(
        themeController: DependencyProvider<ThemeController>,
        themingModelMapper: ConversationThemingModelMapper
    ): ConversationThemingRepository {
        // Returned as the interface type so the interactor above depends only on
        // ConversationThemingRepository.
        return ConversationThemingRepositoryImpl(
            themeController,
            themingModelMapper
        )
    }

    @Provides
    @ConversationSettingsScope
    @JvmName("provideDialogSettingsInteractor\$themes_registry_release")
    internal fun provideDialogSettingsInteractor(
        dialogController: DependencyProvider<DialogController>
    ): DialogSettingsInteractor {
        // Dispatchers.IO becomes the interactor's ioDispatcher, the context in which every
        // controller call of DialogSettingsInteractor runs.
        return DialogSettingsInteractor(
            dialogController,
            Dispatchers.IO
        )
    }

    @Provides
    @ConversationSettingsScope
    @JvmName("provideStoreFactory\$themes_registry_release")
    internal fun provideStoreFactory(): StoreFactory {
        // One DefaultStoreFactory per component instance; any store that injects StoreFactory
        // within this component gets this same instance.
        return DefaultStoreFactory()
    }
}
