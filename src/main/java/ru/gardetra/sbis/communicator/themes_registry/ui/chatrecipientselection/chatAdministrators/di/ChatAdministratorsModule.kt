/*
 * Wires the chat administrators screen into Dagger. A controller provider feeds a repository, and
 * the repository, a mapper and an activity status subscription initializer build one paged list
 * command per item type. Each command wrapper then combines the repository with the command of its
 * own type. All three list commands share the qualifier "ChatAdministratorsModule", so Dagger
 * tells them apart only by the element type inside PagedListResult. No provider here has a scope,
 * so every injection point gets freshly built instances.
 */
package ru.gardetra.sbis.communicator.themes_registry.ui.chatrecipientselection.chatAdministrators.di

import dagger.Module
import dagger.Provides

import java.util.HashMap

import javax.inject.Named

import ru.gardetra.sbis.common.data.DependencyProvider
import ru.gardetra.sbis.common.modelmapper.BaseModelMapper
import ru.gardetra.sbis.communicator.common.util.CommunicatorActivityStatusSubscriptionInitializer
import ru.gardetra.sbis.communicator.generated.ChatAdministratorsController
import ru.gardetra.sbis.communicator.generated.ChatAdministratorsFilter
import ru.gardetra.sbis.communicator.generated.DataRefreshedChatAdministratorsControllerCallback
import ru.gardetra.sbis.communicator.themes_registry.ui.chatrecipientselection.chatAdministrators.ChatAdministratorsCommandWrapper
import ru.gardetra.sbis.communicator.themes_registry.ui.chatrecipientselection.chatAdministrators.ChatAdministratorsCommandWrapperImpl
import ru.gardetra.sbis.communicator.themes_registry.ui.chatrecipientselection.chatAdministrators.ChatAdministratorsConversationSettingsCommandWrapper
import ru.gardetra.sbis.communicator.themes_registry.ui.chatrecipientselection.chatAdministrators.ChatAdministratorsConversationSettingsCommandWrapperImpl
import ru.gardetra.sbis.communicator.themes_registry.ui.chatrecipientselection.chatAdministrators.ChatAdministratorsConversationSettingsListCommand
import ru.gardetra.sbis.communicator.themes_registry.ui.chatrecipientselection.chatAdministrators.ChatAdministratorsListCommand
import ru.gardetra.sbis.communicator.themes_registry.ui.chatrecipientselection.chatAdministrators.ChatAdministratorsListFilter
import ru.gardetra.sbis.communicator.themes_registry.ui.chatrecipientselection.chatAdministrators.ChatAdministratorsRepository
import ru.gardetra.sbis.communicator.themes_registry.ui.chatrecipientselection.chatAdministrators.ChatAdministratorsRepositoryImpl
import ru.gardetra.sbis.communicator.themes_registry.ui.chatrecipientselection.chatAdministrators.ChatAdministratorsSettingsCommandWrapper
import ru.gardetra.sbis.communicator.themes_registry.ui.chatrecipientselection.chatAdministrators.ChatAdministratorsSettingsCommandWrapperImpl
import ru.gardetra.sbis.communicator.themes_registry.ui.chatrecipientselection.chatAdministrators.ChatAdministratorsSettingsListCommand
import ru.gardetra.sbis.communicator.themes_registry.ui.communication.conversations.chats.settings.adapter.viewholder.ChatSettingsItem
import ru.gardetra.sbis.communicator.themes_registry.ui.communication.conversations.settings.adapter.viewholder.ConversationSettingsItem
import ru.gardetra.sbis.communicator.themes_registry.ui.themeParticipants.model.ThemeParticipant
import ru.gardetra.sbis.mvp.data.model.PagedListResult
import ru.gardetra.sbis.mvp.interactor.crudinterface.command.BaseListObservableCommand
import ru.gardetra.sbis.service.generated.ListResult

/**
 * Internal, so only Dagger components in the same Kotlin module can include it.
 */
@Module
internal class ChatAdministratorsModule {

    /**
     * Builds the wrapper for the administrator list of ThemeParticipant items. The named command
     * it receives is the one from provideListCommand, matched by its
     * PagedListResult<ThemeParticipant?> type.
     */
    @Provides
    internal fun provideChatAdministratorsCommandWrapper(
        repository: ChatAdministratorsRepository,
        @Named("ChatAdministratorsModule") listCommand: BaseListObservableCommand<PagedListResult<ThemeParticipant?>, ChatAdministratorsFilter, DataRefreshedChatAdministratorsControllerCallback>
    ): ChatAdministratorsCommandWrapper {
        // The repository passed here is a separate instance from the one inside listCommand,
        // because provideRepository is unscoped.
        return ChatAdministratorsCommandWrapperImpl(repository, listCommand)
    }

    /**
     * Same pattern for conversation settings items; the command comes from
     * provideConversationSettingsListCommand.
     */
    @Provides
    internal fun provideChatAdministratorsConversationSettingsCommandWrapper(
        repository: ChatAdministratorsRepository,
        @Named("ChatAdministratorsModule") listCommand: BaseListObservableCommand<PagedListResult<ConversationSettingsItem?>, ChatAdministratorsFilter, DataRefreshedChatAdministratorsControllerCallback>
    ): ChatAdministratorsConversationSettingsCommandWrapper {
        // If the generic type of listCommand changes without the matching provider changing too,
        // Dagger finds no binding and the component fails to build.
        return ChatAdministratorsConversationSettingsCommandWrapperImpl(repository, listCommand)
    }

    /**
     * Chat settings variant; the command comes from provideSettingsListCommand.
     */
    @Provides
    internal fun provideChatAdministratorsSettingsCommandWrapper(
        repository: ChatAdministratorsRepository,
        @Named("ChatAdministratorsModule") listCommand: BaseListObservableCommand<PagedListResult<ChatSettingsItem?>, ChatAdministratorsFilter, DataRefreshedChatAdministratorsControllerCallback>
    ): ChatAdministratorsSettingsCommandWrapper {
        // Gets the same repository type as the other two wrappers, as a new instance.
        return ChatAdministratorsSettingsCommandWrapperImpl(repository, listCommand)
    }

    /**
     * Hands out the controller through a DependencyProvider instead of directly, so the repository
     * decides when to obtain it.
     */
    @Provides
    internal fun provideController(): DependencyProvider<ChatAdministratorsController> {
        // The instance() call is passed as a lambda rather than made here, which leaves
        // DependencyProvider to decide when it runs.
        return DependencyProvider.create { ChatAdministratorsController.instance() }
    }

    /**
     * Uses the same qualifier as the other two commands; the ConversationSettingsItem parameter of
     * the return type keeps it distinct. A mapper must be bound for exactly this source and target
     * pair.
     */
    @Provides
    @Named("ChatAdministratorsModule")
    internal fun provideConversationSettingsListCommand(
        repository: ChatAdministratorsRepository,
        mapper: BaseModelMapper<ListResult<ru.gardetra.sbis.communicator.generated.ThemeParticipant?, HashMap<String, String>>, PagedListResult<ConversationSettingsItem?>>,
        activityStatusSubscriptionsInitializer: CommunicatorActivityStatusSubscriptionInitializer
    ): BaseListObservableCommand<PagedListResult<ConversationSettingsItem?>, ChatAdministratorsFilter, DataRefreshedChatAdministratorsControllerCallback> {
        // The mapper turns the controller's ListResult of generated ThemeParticipant records,
        // paired with a String-to-String map, into pages of ConversationSettingsItem.
        return ChatAdministratorsConversationSettingsListCommand(repository, mapper, activityStatusSubscriptionsInitializer)
    }

    /**
     * Unscoped, so each injection point gets its own filter instance, and changes to one are not
     * seen through another.
     */
    @Provides
    internal fun provideFilter(): ChatAdministratorsListFilter {
        // Created with the no-argument constructor, so it starts from that class's defaults.
        return ChatAdministratorsListFilter()
    }

    /**
     * Builds the base administrators command paging ThemeParticipant items; it is the one injected
     * into provideChatAdministratorsCommandWrapper.
     */
    @Provides
    @Named("ChatAdministratorsModule")
    internal fun provideListCommand(
        repository: ChatAdministratorsRepository,
        mapper: BaseModelMapper<ListResult<ru.gardetra.sbis.communicator.generated.ThemeParticipant?, HashMap<String, String>>, PagedListResult<ThemeParticipant?>>,
        activityStatusSubscriptionsInitializer: CommunicatorActivityStatusSubscriptionInitializer
    ): BaseListObservableCommand<PagedListResult<ThemeParticipant?>, ChatAdministratorsFilter, DataRefreshedChatAdministratorsControllerCallback> {
        // Two ThemeParticipant types meet here: the mapper's input uses the generated one, and its
        // output uses the model class imported above.
        return ChatAdministratorsListCommand(
            repository,
            mapper,
            activityStatusSubscriptionsInitializer
        )
    }

    /**
     * This is the only source of ChatAdministratorsRepository for the wrappers and commands here.
     * It depends only on the controller provider.
     */
    @Provides
    internal fun provideRepository(chatAdministratorsController: DependencyProvider<ChatAdministratorsController>): ChatAdministratorsRepository {
        // The repository gets the provider, not the controller itself.
        return ChatAdministratorsRepositoryImpl(chatAdministratorsController)
    }

    /**
     * Chat settings command; it has the same qualifier and is told apart by ChatSettingsItem.
     */
    @Provides
    @Named("ChatAdministratorsModule")
    internal fun provideSettingsListCommand(
        repository: ChatAdministratorsRepository,
        mapper: BaseModelMapper<ListResult<ru.gardetra.sbis.communicator.generated.ThemeParticipant?, HashMap<String, String>>, PagedListResult<ChatSettingsItem?>>,
        activityStatusSubscriptionsInitializer: CommunicatorActivityStatusSubscriptionInitializer
    ): BaseListObservableCommand<PagedListResult<ChatSettingsItem?>, ChatAdministratorsFilter, DataRefreshedChatAdministratorsControllerCallback> {
        // Takes the same repository and activity status initializer as the other commands; only
        // the mapper's target type differs.
        return ChatAdministratorsSettingsListCommand(repository, mapper, activityStatusSubscriptionsInitializer)
    }
}
