/*
 * A single plugin object connects the conversation screen to the plugin framework. Its api set
 * publishes ConversationFeatureFacade under five feature interfaces. The FeatureProvider fields
 * hold the features this module consumes: the lateinit ones are required and must be assigned
 * before their first read, while the nullable ones are optional and may stay null. After the base
 * initialization, doAfterInitialize builds communicatorSbisConversationDependency, whose getters
 * resolve providers at each read rather than when the object is built. isNewConversationSettings
 * reads the settings feature toggle and yields true only if the toggle service is present and
 * reports an enabled state for the current user; any missing link in that chain gives false.
 */
package ru.gardetra.sbis.communicator.sbis_conversation

import ru.gardetra.sbis.android_ext_decl.MainActivityProvider
import ru.gardetra.sbis.attachment.signing.decl.AttachmentsSigningProvider
import ru.gardetra.sbis.attachments.decl.attachment_list.AttachmentListViewerIntentFactory
import ru.gardetra.sbis.communication_decl.analytics.AnalyticsUtil
import ru.gardetra.sbis.communication_decl.communicator.media.MediaPlayerFeature
import ru.gardetra.sbis.communication_decl.complain.ComplainFragmentFeature
import ru.gardetra.sbis.communication_decl.complain.ComplainDialogFragmentFeature
import ru.gardetra.sbis.communication_decl.complain.ComplainService
import ru.gardetra.sbis.communication_decl.meeting.MeetingActivityProvider
import ru.gardetra.sbis.communication_decl.reactions.ReactionsFeature
import ru.gardetra.sbis.communication_decl.selection.recipient.RecipientSelectionProvider
import ru.gardetra.sbis.communication_decl.videocall.bl.CallStateProvider
import ru.gardetra.sbis.communicator.common.conversation.ConversationToolbarEventManagerProvider
import ru.gardetra.sbis.communicator.common.conversation.ConversationRouterProvider
import ru.gardetra.sbis.communication_decl.communicator.ConversationToolbarEventProvider
import ru.gardetra.sbis.communication_decl.communicator.ui.ConversationProvider
import ru.gardetra.sbis.communicator.common.di.CommunicatorCommonComponent
import ru.gardetra.sbis.communicator.common.navigation.contract.CommunicatorConversationRouter
import ru.gardetra.sbis.communicator.common.recipient_selection.NewDialogRecipientSelectionHelper
import ru.gardetra.sbis.communicator.base.conversation.feature.ConsultationConversationProvider
import ru.gardetra.sbis.communicator.common.themes_registry.AddChatParticipantsIntentFactory
import ru.gardetra.sbis.communicator.common.themes_registry.ChatSettingsIntentFactory
import ru.gardetra.sbis.communicator.common.themes_registry.ChatCreationFragmentFactory
import ru.gardetra.sbis.communicator.common.themes_registry.ConversationParticipantsFactory
import ru.gardetra.sbis.communicator.common.themes_registry.ConversationSettingsIntentFactory
import ru.gardetra.sbis.communicator.communicator_files.files_screen.contract.ConversationInformationFactory
import ru.gardetra.sbis.communicator.contacts_declaration.controller.ContactsControllerWrapper
import ru.gardetra.sbis.communicator.declaration.MessageListSectionProvider
import ru.gardetra.sbis.communicator.declaration.feature_checker.CommunicationFeatureChecker
import ru.gardetra.sbis.communicator.declaration.send_message.SendMessageManager
import ru.gardetra.sbis.communicator.declaration.theme.ThemesRegistryFragmentFactory
import ru.gardetra.sbis.design.audio_player_view.view.message.contact.AudioMessageViewDataFactory
import ru.gardetra.sbis.design.message_panel.audio_recorder.integration.contract.AudioRecorderDelegateFactory
import ru.gardetra.sbis.design.message_panel.audio_recorder.integration.contract.RecordCancelConfirmationDialogProvider
import ru.gardetra.sbis.design.message_panel.video_recorder.integration.contract.VideoRecorderDelegateFactory
import ru.gardetra.sbis.design.message_view.contract.MessageViewComponentsFactory
import ru.gardetra.sbis.design.message_view.utils.MessageDecoratedLinkOpener
import ru.gardetra.sbis.design.tags.contract.TagsFeature
import ru.gardetra.sbis.design.tags.picker.contract.TagsPickerResultManager
import ru.gardetra.sbis.edo_decl.document.DocWebViewerFeature
import ru.gardetra.sbis.design.video_message_view.message.contract.VideoMessageViewDataFactory
import ru.gardetra.sbis.events_tracker.EventsTracker
import ru.gardetra.sbis.info_decl.news.ui.NewsActivityProvider
import ru.gardetra.sbis.message_panel.decl.AttachmentControllerProvider
import ru.gardetra.sbis.message_panel.feature.MessagePanelFeature
import ru.gardetra.sbis.person_decl.employee.person_card.PersonCardProvider
import ru.gardetra.sbis.plugin_struct.Dependency
import ru.gardetra.sbis.plugin_struct.requireIf
import ru.gardetra.sbis.profile_service.controller.employee_profile.EmployeeProfileControllerWrapper
import ru.gardetra.sbis.profile_service.controller.person.PersonControllerWrapper
import ru.gardetra.sbis.tasks.feature.TasksCreateFeature
import ru.gardetra.sbis.toolbox_decl.feature_toggle.UniversalFeatureToggleService
import ru.gardetra.sbis.toolbox_decl.linkopener.OpenLinkController
import ru.gardetra.sbis.verification_decl.login.LoginInterface
import ru.gardetra.sbis.verification_decl.verification.VerificationEventProvider
import ru.gardetra.sbis.verification_decl.verification.ui.VerificationFragmentProvider
import ru.gardetra.sbis.viewer.decl.slider.ViewerSliderIntentFactory
import ru.gardetra.sbis.webviewer_decl.api.WebViewFeature
import ru.gardetra.sbis.common.data.DependencyProvider
import ru.gardetra.sbis.communicator.common.conversation.ConversationToolbarEventManager
import ru.gardetra.sbis.communicator.sbis_conversation.contract.CommunicatorSbisConversationDependency
import ru.gardetra.sbis.plugin_struct.BasePlugin
import ru.gardetra.sbis.plugin_struct.feature.Feature
import ru.gardetra.sbis.plugin_struct.feature.FeatureProvider
import ru.gardetra.sbis.plugin_struct.feature.FeatureWrapper
import ru.gardetra.sbis.toolbox_decl.feature_toggle.isEnabled
import unnamed.CommunicatorPushKeyboardHelper

/**
 * Плагин ui-модуля Диалогов и Чатов (экран переписки).
 * Зависимости описаны в [CommunicatorSbisConversationPluginDependency].
 */
object CommunicatorSbisConversationPlugin :
    BasePlugin<CommunicatorSbisConversationPlugin.CustomizationOptions>() {

    /**
     * ConversationFeatureFacade reads this each time it needs DialogController, so the facade's
     * dialog lookups fail with UninitializedPropertyAccessException until this field is assigned.
     */
    internal lateinit var componentProvider: FeatureProvider<CommunicatorCommonComponent>
    /**
     * The lateinit providers from here down to mainActivityProvider are mandatory. Reading any of
     * them before assignment throws UninitializedPropertyAccessException, and there is no null
     * state to fall back on.
     */
    internal lateinit var recipientSelectionProvider: FeatureProvider<RecipientSelectionProvider>
    internal lateinit var loginInterfaceProvider: FeatureProvider<LoginInterface.Provider>
    internal lateinit var personCardProvider: FeatureProvider<PersonCardProvider>
    /**
     * The dependency's communicatorConversationRouter getter uses this provider and calls
     * getCommunicatorConversationRouter() anew on every read, rather than keeping the first
     * result.
     */
    internal lateinit var communicatorConversationRouterProvider: FeatureProvider<CommunicatorConversationRouter.Provider>
    /**
     * The manager is taken from whatever this provider supplies at read time. The facade published
     * in api also implements ConversationToolbarEventManagerProvider, with its own instance.
     */
    internal lateinit var conversationToolbarEventManagerProvider: FeatureProvider<ConversationToolbarEventManagerProvider>
    internal lateinit var verificationFragmentProvider: FeatureProvider<VerificationFragmentProvider>
    internal lateinit var verificationEventProvider: FeatureProvider<VerificationEventProvider>
    /**
     * This provider, like personControllerProvider, hands the dependency a DependencyProvider, so
     * the consumer still has to call get() to reach the controller itself.
     */
    internal lateinit var employeeProfileControllerWrapperProvider: FeatureProvider<EmployeeProfileControllerWrapper.Provider>
    internal lateinit var contactsControllerProvider: FeatureProvider<ContactsControllerWrapper.Provider>
    internal lateinit var personControllerProvider: FeatureProvider<PersonControllerWrapper.Provider>
    internal lateinit var messagePanelFeatureProvider: FeatureProvider<MessagePanelFeature>
    internal lateinit var audioRecorderDelegateProvider: FeatureProvider<AudioRecorderDelegateFactory>
    internal lateinit var videoRecorderDelegateProvider: FeatureProvider<VideoRecorderDelegateFactory>
    internal lateinit var recordCancelConfirmationDialogProvider: FeatureProvider<RecordCancelConfirmationDialogProvider>
    internal lateinit var messageViewComponentsFactory: FeatureProvider<MessageViewComponentsFactory>
    internal lateinit var audioMessageViewDataFactory: FeatureProvider<AudioMessageViewDataFactory>
    internal lateinit var videoMessageViewDataFactory: FeatureProvider<VideoMessageViewDataFactory>
    internal lateinit var communicatorPushKeyboardHelper: FeatureProvider<CommunicatorPushKeyboardHelper.Provider>
    internal lateinit var themesRegistryFragmentFactoryProvider: FeatureProvider<ThemesRegistryFragmentFactory>
    internal lateinit var newDialogRecipientSelectionHelperProvider: FeatureProvider<NewDialogRecipientSelectionHelper>
    internal lateinit var mainActivityProvider: FeatureProvider<MainActivityProvider>
    /**
     * Optional providers start here, and each defaults to null. Every getter in the dependency
     * object that uses one of them applies ?.get(), so an unassigned provider becomes a null
     * feature instead of an exception.
     */
    internal var complainServiceFeatureProvider: FeatureProvider<ComplainService.Provider>? = null
    internal var complainFragmentFeature: FeatureProvider<ComplainFragmentFeature>? = null
    internal var tasksCreateFeatureProvider: FeatureProvider<TasksCreateFeature>? = null
    internal var linkOpenController: FeatureProvider<OpenLinkController.Provider>? = null
    internal var viewerSliderIntentFactoryProvider: FeatureProvider<ViewerSliderIntentFactory>? = null
    internal var attachmentListViewerIntentFactoryProvider: FeatureProvider<AttachmentListViewerIntentFactory>? = null
    internal var meetingActivityFeatureProvider: FeatureProvider<MeetingActivityProvider>? = null
    internal var webViewFeatureProvider: FeatureProvider<WebViewFeature>? = null
    internal var chatRecipientSelectionIntentFactoryProvider: FeatureProvider<AddChatParticipantsIntentFactory>? = null
    internal var chatCreationFragmentFactory: FeatureProvider<ChatCreationFragmentFactory>? = null
    internal var conversationParticipantsFactoryProvider: FeatureProvider<ConversationParticipantsFactory>? = null
    internal var conversationInformationFragmentFactoryProvider: FeatureProvider<ConversationInformationFactory>? = null
    internal var conversationSettingsIntentFactory: FeatureProvider<ConversationSettingsIntentFactory>? = null
    internal var attachmentsSigningFeatureProvider: FeatureProvider<AttachmentsSigningProvider>? = null
    internal var newsActivityFeatureProvider: FeatureProvider<NewsActivityProvider>? = null
    internal var mediaPlayerFeatureProvider: FeatureProvider<MediaPlayerFeature>? = null
    internal var callStateProvider: FeatureProvider<CallStateProvider>? = null
    internal var eventsTrackerProvider: FeatureProvider<EventsTracker>? = null
    internal var analyticsUtilFeatureProvider: FeatureProvider<AnalyticsUtil.Provider>? = null
    internal var sendMessageManagerFeatureProvider: FeatureProvider<SendMessageManager.Provider>? = null
    internal var attachmentControllerFeatureProvider: FeatureProvider<AttachmentControllerProvider>? = null
    internal var messageDecoratedLinkOpener: FeatureProvider<MessageDecoratedLinkOpener>? = null
    internal var communicationFeatureCheckerProvider: FeatureProvider<CommunicationFeatureChecker>? = null
    internal var reactionsFeatureProvider: FeatureProvider<ReactionsFeature>? = null
    internal var tagsPickerResultManagerProvider: FeatureProvider<TagsPickerResultManager>? = null
    internal var tagsFeatureProvider: FeatureProvider<TagsFeature>? = null
    /**
     * When this is null, isNewConversationSettings returns false without consulting any toggle.
     */
    internal var universalFeatureToggleServiceProvider: FeatureProvider<UniversalFeatureToggleService>? = null
    internal var docWebViewerFeatureProvider: FeatureProvider<DocWebViewerFeature>? = null
    internal var chatSettingsIntentFactoryProvider: FeatureProvider<ChatSettingsIntentFactory>? = null
    internal var complainDialogFragmentFeatureProvider: FeatureProvider<ComplainDialogFragmentFeature>? = null
    internal var consultationConversationProvider: FeatureProvider<ConsultationConversationProvider>? = null

    /** Зависимости ui-модуля; null, пока плагин не инициализирован. */
    internal var communicatorSbisConversationDependency: CommunicatorSbisConversationDependency? = null
        /**
         * Only this object assigns the value, once per doAfterInitialize call. Each call replaces
         * the previous object with a new one that behaves the same way.
         */
        private set

    /**
     * Every wrapper's lambda returns the same facade object, so all five features share one
     * instance, including its single toolbar event manager and event stream.
     */
    override val api: Set<FeatureWrapper<out Feature>> = setOf(
        FeatureWrapper(ConversationProvider::class.java) { ConversationFeatureFacade },
        FeatureWrapper(ConversationRouterProvider::class.java) { ConversationFeatureFacade },
        FeatureWrapper(ConversationToolbarEventProvider::class.java) { ConversationFeatureFacade },
        FeatureWrapper(ConversationToolbarEventManagerProvider::class.java) { ConversationFeatureFacade },
        FeatureWrapper(MessageListSectionProvider::class.java) { ConversationFeatureFacade }
    )

    /**
     * This is a getter, not a stored value, so each read constructs a new
     * CommunicatorSbisConversationPluginDependency.
     */
    override val dependency: Dependency
        get() = CommunicatorSbisConversationPluginDependency()

    /**
     * One options instance lives as long as the plugin object. complainEnabled stays false until
     * something assigns it.
     */
    override val customizationOptions: CustomizationOptions = CustomizationOptions()

    override fun doAfterInitialize() {
        // The dependency object is created only after the base hook returns, so anyone reading
        // communicatorSbisConversationDependency during the base step sees null.
        super.doAfterInitialize()
        // The object captures no values: every property below is a getter that calls its provider
        // when read. Required providers therefore only need to be assigned before a consumer reads
        // the property, not before this method runs. For example, reading
        // contactsControllerWrapper while contactsControllerProvider is unassigned throws
        // UninitializedPropertyAccessException at that read.
        communicatorSbisConversationDependency = object : CommunicatorSbisConversationDependency {
            // Each read goes through contactsControllerProvider.get(), so a consumer that caches
            // the result will not see a later reassignment of the provider.
            override val contactsControllerWrapper: ContactsControllerWrapper
                get() = contactsControllerProvider.get().contactsControllerWrapper
            // Reads the manager from the provider each time; see the note on
            // conversationToolbarEventManagerProvider about the facade's own instance.
            override val conversationToolbarEventManager: ConversationToolbarEventManager
                get() = conversationToolbarEventManagerProvider.get().conversationToolbarEventManager
            override val employeeProfileControllerWrapper: DependencyProvider<EmployeeProfileControllerWrapper>
                get() = employeeProfileControllerWrapperProvider.get().employeeProfileControllerWrapper
            // Returns the DependencyProvider itself, which leaves obtaining the
            // PersonControllerWrapper to the consumer's own get() call.
            override val personControllerWrapper: DependencyProvider<PersonControllerWrapper>
                get() = personControllerProvider.get().personControllerWrapper
            override val communicatorConversationRouter: CommunicatorConversationRouter
                get() = communicatorConversationRouterProvider.get().getCommunicatorConversationRouter()
            // The this@ qualifier is required because this object declares a property with the
            // same name. Without it, the getter would read itself and recurse until the stack
            // overflows.
            override val messageViewComponentsFactory: MessageViewComponentsFactory
                get() = this@CommunicatorSbisConversationPlugin.messageViewComponentsFactory.get()
            // This has the same name clash as above and is resolved the same way.
            override val personCardProvider: PersonCardProvider
                get() = this@CommunicatorSbisConversationPlugin.personCardProvider.get()
            // Returns null when linkOpenController was never assigned, so consumers must handle a
            // null result.
            override val openLinkControllerProvider: OpenLinkController.Provider?
                get() = linkOpenController?.get()
            // Resolved from docWebViewerFeatureProvider on each read, and null if that provider is
            // unset.
            override val docWebViewerFeature: DocWebViewerFeature?
                get() = docWebViewerFeatureProvider?.get()
            override val complainServiceProvider: ComplainService.Provider?
                get() = complainServiceFeatureProvider?.get()
            override val tasksCreateFeature: TasksCreateFeature?
                get() = tasksCreateFeatureProvider?.get()
            // The checker is optional like the other features above, so callers reaching it
            // through this dependency must handle null.
            override val communicationFeatureChecker: CommunicationFeatureChecker?
                get() = communicationFeatureCheckerProvider?.get()
        }
    }

    /** Включён ли новый экран настроек переписки (флаг [ConversationSettingsIntentFactory.SettingsFeature]). */
    internal fun isNewConversationSettings(): Boolean =
        universalFeatureToggleServiceProvider?.get()
            ?.getStateForCurrentUser(ConversationSettingsIntentFactory.SettingsFeature.VALUE.key)
            ?.value?.isEnabled == true

    /**
     * Опции кастомизации плагина.
     */
    class CustomizationOptions {
        /** Доступны ли жалобы на сообщения. */
        var complainEnabled: Boolean = false
    }
}
