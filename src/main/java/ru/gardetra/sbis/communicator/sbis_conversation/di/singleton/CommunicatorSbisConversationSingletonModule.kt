package ru.gardetra.sbis.communicator.sbis_conversation.di.singleton

import android.content.Context

import dagger.Module
import dagger.Provides

import ru.gardetra.sbis.common.data.DependencyProvider
import ru.gardetra.sbis.common.util.di.PerApp
import ru.gardetra.sbis.communicator.common.conversation.ConversationPrefetchManager
import ru.gardetra.sbis.communicator.common.conversation.ConversationToolbarEventManager
import ru.gardetra.sbis.communicator.common.conversation.crud.MessageControllerBinaryMapper
import ru.gardetra.sbis.communicator.common.crud.ThemeRepository
import ru.gardetra.sbis.communicator.common.util.CommunicatorActivityStatusSubscriptionInitializer
import ru.gardetra.sbis.communicator.contacts_declaration.controller.ContactsControllerWrapper
import ru.gardetra.sbis.communicator.generated.ChatController
import ru.gardetra.sbis.communicator.generated.DialogController
import ru.gardetra.sbis.communicator.generated.MessageController
import ru.gardetra.sbis.communicator.sbis_conversation.contract.CommunicatorSbisConversationDependency
import ru.gardetra.sbis.communicator.sbis_conversation.conversation.ConversationDecoratedLinkOpener
import ru.gardetra.sbis.communicator.sbis_conversation.data.mapper.ConversationDataMapper
import ru.gardetra.sbis.communicator.sbis_conversation.data.mapper.DocumentMapper
import ru.gardetra.sbis.communicator.sbis_conversation.data.mapper.MessageMapper
import ru.gardetra.sbis.communicator.sbis_conversation.interactor.data.ConversationDataInteractor
import ru.gardetra.sbis.communicator.sbis_conversation.interactor.data.ConversationDataInteractorImpl
import ru.gardetra.sbis.communicator.sbis_conversation.ui.crud.ConversationListCommand
import ru.gardetra.sbis.communicator.sbis_conversation.ui.crud.ConversationPrefetchManagerImpl
import ru.gardetra.sbis.communicator.sbis_conversation.ui.crud.ConversationRepository
import ru.gardetra.sbis.communicator.sbis_conversation.ui.crud.MessageListMapper
import ru.gardetra.sbis.communicator.sbis_conversation.utils.ConversationViewPoolController
import ru.gardetra.sbis.design.list_header.format.ListDateFormatter
import ru.gardetra.sbis.edo_decl.document.DocWebViewerFeature
import ru.gardetra.sbis.localfeaturetoggle.domain.LocalFeatureToggleService
import ru.gardetra.sbis.plugin_struct.utils.SbisThemedContext
import ru.gardetra.sbis.profile_service.controller.employee_profile.EmployeeProfileControllerWrapper
import ru.gardetra.sbis.toolbox_decl.linkopener.OpenLinkController

/**
 * Синглтоны зависимости ui-модуля Диалогов и Чатов.
 */
@Module
class CommunicatorSbisConversationSingletonModule {

    //region Внешние зависимости

    /**
     * Контроллер работы с контактами
     */
    @PerApp
    @Provides
    fun provideContactsControllerWrapper(dependency: CommunicatorSbisConversationDependency): ContactsControllerWrapper {
        return dependency.contactsControllerWrapper
    }

    /**
     * Менеджер обработки событий перехода между вкладками в бойлерплейте диалогов.
     */
    @Provides
    fun provideConversationToolbarEventManager(dependency: CommunicatorSbisConversationDependency): ConversationToolbarEventManager {
        // Unlike the neighbouring bindings this one has no @PerApp, so the value is read from the
        // dependency again on each injection instead of being held for the scope's lifetime.
        return dependency.conversationToolbarEventManager
    }

    /**
     * Controller for get employee info for avatars.
     */
    @PerApp
    @Provides
    fun provideEmployeeProfileControllerWrapper(
        dependency: CommunicatorSbisConversationDependency
    ): DependencyProvider<EmployeeProfileControllerWrapper> {
        // The binding exposes the provider wrapper, not the controller itself; the wrapper is
        // taken from the dependency once per scope.
        return dependency.employeeProfileControllerWrapper
    }

    //endregion

    //region Внутренние зависимости

    /**
     * Интактор для работы с конроллерами диалог и чат.
     */
    @PerApp
    @Provides
    internal fun provideConversationDataInteractor(
        dialogControllerProvider: DependencyProvider<DialogController>,
        chatControllerProvider: DependencyProvider<ChatController>,
        conversationDataMapper: ConversationDataMapper
    ): ConversationDataInteractor {
        // Controllers are passed as providers rather than instances, so the interactor resolves
        // them when it needs them.
        return ConversationDataInteractorImpl(dialogControllerProvider, chatControllerProvider, conversationDataMapper)
    }

    /**
     * Маппер сущностей диалогов
     *
     * @param documentMapper маппер сущностей документов.
     * @param messageMapper маппер сущностей сообщения.
     *
     * @return маппер сущностей диалогов.
     */
    @PerApp
    @Provides
    internal fun provideConversationDataMapper(
        context: Context,
        documentMapper: DocumentMapper,
        messageMapper: MessageMapper,
        dateFormatStandart: ListDateFormatter.DateTimeWithTodayStandard
    ): ConversationDataMapper {
        // The last constructor argument is always null for this binding; the mapper is app-scoped,
        // so the same context and date formatter serve every conversation.
        return ConversationDataMapper(context, documentMapper, messageMapper, dateFormatStandart, null)
    }

    /**
     * Распределитель ссылок из сообщений диалогов и чатов.
     */
    @Provides
    @PerApp
    internal fun provideConversationDecoratedLinkOpener(dependency: CommunicatorSbisConversationDependency): ConversationDecoratedLinkOpener? {
        // Both optional dependencies must be present; if either is null the provider returns null,
        // so every injection site has to accept a nullable ConversationDecoratedLinkOpener. The
        // first check returns early, so docWebViewerFeature is not read when
        // openLinkControllerProvider is missing.
        val openLinkControllerProvider: OpenLinkController.Provider = dependency.openLinkControllerProvider ?: return null
        val docWebViewerFeature: DocWebViewerFeature = dependency.docWebViewerFeature ?: return null
        return ConversationDecoratedLinkOpener(openLinkControllerProvider, docWebViewerFeature)
    }

    /**
     * Доменная модель репозитория для получения данных для построения списка диалогов и чатов.
     *
     * @param repository  репозиторий сообщений диалогов и чатов.
     * @param themeRepository репозиторий тем для диалогов.
     * @param messageMapper маппер сообщений из бл объектов в ui модели.
     */
    @PerApp
    @Provides
    internal fun provideConversationListCommand(
        repository: ConversationRepository,
        themeRepository: ThemeRepository,
        messageMapper: MessageListMapper
    ): ConversationListCommand {
        return ConversationListCommand(repository, themeRepository, messageMapper)
    }

    /**
     * Предзагрузчик тредов, для оптимизации переходов между чатами и диалоги.
     */
    @PerApp
    @Provides
    internal fun provideConversationPrefetchManagerImpl(
        conversationListCommand: ConversationListCommand,
        messageMapper: MessageMapper,
        conversationDataInteractor: ConversationDataInteractor
    ): ConversationPrefetchManager {
        // The prefetch manager gets the same app-scoped ConversationListCommand, MessageMapper and
        // interactor as the conversation screen, so prefetched and displayed data go through the
        // same instances.
        return ConversationPrefetchManagerImpl(conversationListCommand, messageMapper, conversationDataInteractor)
    }

    /**
     * Репозиторий сообщений.
     *
     * @param messageControllerProvider   провайдер контроллера сообщения.
     * @param mapper                      маппер сущностей бинарных объектов в идентификаторы сообщений и объекты с полным
     *                                    описанием сообщения.
     * @param сonversationActivityDispatcher отслеживатель активности по страницам конверсии
     */
    @PerApp
    @Provides
    internal fun provideConversationRepository(
        messageControllerProvider: DependencyProvider<MessageController>,
        mapper: MessageControllerBinaryMapper,
        сonversationActivityDispatcher: CommunicatorActivityStatusSubscriptionInitializer
    ): ConversationRepository {
        // The repository is app-scoped, so one controller provider, binary mapper and activity
        // dispatcher are shared by all conversations.
        return ConversationRepository(messageControllerProvider, mapper, сonversationActivityDispatcher)
    }

    /**
     * Маппер для преобразования бинарных объектов контроллера сообщений и диалоговы объекты модели сообщений.
     */
    @PerApp
    @Provides
    internal fun provideMessageControllerBinaryMapper(): MessageControllerBinaryMapper {
        // No inputs, so the scope only ensures a single shared instance.
        return MessageControllerBinaryMapper()
    }

    /**
     * Маппер для преобразования диалоговых юл объектов в ui модель документа для кардов.
     */
    @PerApp
    @Provides
    internal fun provideDocumentMapper(context: Context): DocumentMapper {
        return DocumentMapper(context)
    }

    /**
     * Маппер сущности сообщения.
     *
     * @param context           тема.
     *
     * @return маппер передачи из сущности сообщения в диалоге в ui модель списка сщщбений.
     */
    @PerApp
    @Provides
    internal fun provideMessageMapper(context: SbisThemedContext): MessageMapper {
        // Being app-scoped, this single MessageMapper instance is shared by
        // ConversationDataMapper, MessageListMapper and the prefetch manager. It takes the themed
        // context, while the other mappers here take a plain Context.
        return MessageMapper(context, false, false)
    }

    /**
     * Маппер сущности сообщения для списка.
     *
     * @param context    контекст.
     * @param messageMapper ui модель сообщения.
     *
     * @return маппер передачи из сущности сообщения в диалоге в ui модель списка сообщений.
     */
    @PerApp
    @Provides
    internal fun provideMessageListMapper(context: Context, messageMapper: MessageMapper): MessageListMapper {
        return MessageListMapper(context, messageMapper)
    }

    @Provides
    @PerApp
    internal fun providerConversationPoolController(): ConversationViewPoolController {
        return ConversationViewPoolController()
    }

    /**
     * Доменная модель для управления feature-флагами.
     */
    @Provides
    @PerApp
    internal fun provideLocalFeatureToggleService(context: Context): LocalFeatureToggleService {
        // A single toggle service per app scope, built on the injected Context.
        return LocalFeatureToggleService(context)
    }

    //endregion

}
