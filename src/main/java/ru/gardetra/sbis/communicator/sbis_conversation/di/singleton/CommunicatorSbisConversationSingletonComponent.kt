/*
 * Declares the app-wide Dagger component of the conversation UI module. Its Builder takes the
 * common communicator component as a component dependency and binds the external dependency object
 * as an instance. build then yields a graph scoped with PerApp. Each property is a provision
 * method, exposing to code outside the graph a binding from the singleton module, the common
 * component or the bound instance. Controllers are mostly exposed wrapped in DependencyProvider
 * rather than directly.
 */
package ru.gardetra.sbis.communicator.sbis_conversation.di.singleton

import android.content.Context
import dagger.BindsInstance
import dagger.Component
import ru.gardetra.sbis.attachments_mobile.generated.AttachmentController
import ru.gardetra.sbis.common.data.DependencyProvider
import ru.gardetra.sbis.common.lifecycle.AppLifecycleTracker
import ru.gardetra.sbis.common.util.ClipboardManager
import ru.gardetra.sbis.common.util.NetworkUtils
import ru.gardetra.sbis.common.util.di.PerApp
import ru.gardetra.sbis.communicator.base.conversation.presentation.presenter.messages.statistic.ConversationStatisticInteractor
import ru.gardetra.sbis.communicator.common.contract.CommunicatorCommonDependency
import ru.gardetra.sbis.communicator.common.conversation.ConversationEventsPublisher
import ru.gardetra.sbis.communicator.common.conversation.ConversationPrefetchManager
import ru.gardetra.sbis.communicator.common.conversation.ConversationToolbarEventManager
import ru.gardetra.sbis.communicator.common.crud.ThemeRepository
import ru.gardetra.sbis.communicator.common.data.theme.ConversationThemingModelMapper
import ru.gardetra.sbis.communicator.common.di.CommunicatorCommonComponent
import ru.gardetra.sbis.communicator.common.push.MessagesPushManager
import ru.gardetra.sbis.communicator.common.themes_registry.ConversationThemeResultManager
import ru.gardetra.sbis.communicator.common.util.CommunicatorActivityStatusSubscriptionInitializer
import ru.gardetra.sbis.communicator.common.util.PersonAvatarPrefetchHelper
import ru.gardetra.sbis.communicator.common.util.share.quick_share.QuickShareHelper
import ru.gardetra.sbis.communicator.contacts_declaration.controller.ContactsControllerWrapper
import ru.gardetra.sbis.communicator.declaration.feature_checker.CommunicationFeatureChecker
import ru.gardetra.sbis.communicator.generated.ChatController
import ru.gardetra.sbis.communicator.generated.DialogController
import ru.gardetra.sbis.communicator.generated.DialogDocumentController
import ru.gardetra.sbis.communicator.generated.MessageCollectionStorageProvider
import ru.gardetra.sbis.communicator.generated.MessageController
import ru.gardetra.sbis.communicator.generated.ThemeController
import ru.gardetra.sbis.communicator.generated.ThemeParticipantsController
import ru.gardetra.sbis.communicator.sbis_conversation.contract.CommunicatorSbisConversationDependency
import ru.gardetra.sbis.communicator.sbis_conversation.ui.crud.ConversationListCommand
import ru.gardetra.sbis.communicator.sbis_conversation.utils.ConversationViewPoolController
import ru.gardetra.sbis.design.list_header.format.ListDateFormatter
import ru.gardetra.sbis.plugin_struct.utils.SbisThemedContext
import ru.gardetra.sbis.profile_service.controller.employee_profile.EmployeeProfileControllerWrapper
import ru.gardetra.sbis.profile_service.controller.person.PersonControllerWrapper
import ru.gardetra.sbis.profiles.generated.PersonController

/**
 * DI-компонент уровня приложения ui-модуля Диалогов и Чатов: общие зависимости берутся из
 * [CommunicatorCommonComponent], внешние — из [CommunicatorSbisConversationDependency].
 */
@PerApp
@Component(
    dependencies = [CommunicatorCommonComponent::class],
    modules = [CommunicatorSbisConversationSingletonModule::class]
)
/**
 * Bindings marked with the PerApp scope are created once per built component instance and live as
 * long as that instance.
 */
interface CommunicatorSbisConversationSingletonComponent {

    /**
     * Supplied by the object passed to Builder.dependency, not by a module.
     */
    val dependency: CommunicatorSbisConversationDependency
    val context: Context
    val themedContext: SbisThemedContext
    val communicatorCommonDependency: CommunicatorCommonDependency
    val conversationViewPoolController: ConversationViewPoolController
    /**
     * This returns the provider wrapper, not the controller. The same holds for every
     * DependencyProvider property below, including attachmentController and messageController
     * despite their names.
     */
    val themeControllerDependencyProvider: DependencyProvider<ThemeController>
    val networkUtils: NetworkUtils
    val messagesPushManager: MessagesPushManager
    val conversationEventsPublisher: ConversationEventsPublisher
    val conversationToolbarEventManager: ConversationToolbarEventManager
    val conversationPrefetchManager: ConversationPrefetchManager
    val personControllerProvider: DependencyProvider<PersonController>
    val themeParticipantsControllerDependencyProvider: DependencyProvider<ThemeParticipantsController>
    val messageCollectionStorageProvider: DependencyProvider<MessageCollectionStorageProvider>
    val directShareHelper: QuickShareHelper
    val appLifecycleTracker: AppLifecycleTracker
    val conversationStatisticInteractor: ConversationStatisticInteractor
    val personControllerWrapperProvider: DependencyProvider<PersonControllerWrapper>
    val dialogDocumentControllerDependencyProvider: DependencyProvider<DialogDocumentController>
    val contactsControllerWrapper: ContactsControllerWrapper
    val conversationThemeResultManager: ConversationThemeResultManager
    val attachmentController: DependencyProvider<AttachmentController>
    val communicatorActivityStatusSubscriptionInitializer: CommunicatorActivityStatusSubscriptionInitializer
    val chatControllerDependencyProvider: DependencyProvider<ChatController>
    val employeeProfileControllerWrapperProvider: DependencyProvider<EmployeeProfileControllerWrapper>
    val dateTimeWithTodayShortFormatter: ListDateFormatter.DateTimeWithTodayShort
    val messageController: DependencyProvider<MessageController>
    /**
     * Nullable, so the graph may provide no checker and callers must handle null.
     */
    val communicationFeatureChecker: CommunicationFeatureChecker?
    val themeRepository: ThemeRepository
    val dialogControllerDependencyProvider: DependencyProvider<DialogController>
    val avatarPrefetchHelper: PersonAvatarPrefetchHelper
    val conversationThemingModelMapper: ConversationThemingModelMapper
    val clipboardManager: ClipboardManager
    val conversationListCommand: ConversationListCommand

    /**
     * Dagger implements this builder. Both setters must be called, or build throws
     * IllegalStateException.
     */
    @Component.Builder
    interface Builder {
        /**
         * The provision methods of the common component become bindings that the module and the
         * properties here can use.
         */
        fun communicatorCommonComponent(communicatorCommonComponent: CommunicatorCommonComponent): Builder

        /**
         * BindsInstance makes this very object injectable as the dependency type, which the
         * dependency property returns.
         */
        @BindsInstance
        fun dependency(dependency: CommunicatorSbisConversationDependency): Builder
        fun build(): CommunicatorSbisConversationSingletonComponent
    }
}
