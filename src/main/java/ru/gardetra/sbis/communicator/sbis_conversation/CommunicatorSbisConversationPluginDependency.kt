/*
 * Declares which features the sbis conversation plugin needs from other plugins, and where each
 * delivered instance is stored. A single function object builds a Dependency description by
 * chaining registrations on a Dependency.Builder. Each registration pairs a class key with a
 * destination inside CommunicatorSbisConversationPlugin: a property reference, a lambda that
 * assigns a plugin field, or a named setter object. The entries fall into three groups: required
 * ones, two conditional ones gated by the plugin's customization options, and optional ones. The
 * chain ends with build.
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
import ru.gardetra.sbis.communicator.declaration.feature_checker.CommunicationFeatureChecker
import ru.gardetra.sbis.communicator.declaration.send_message.SendMessageManager
import ru.gardetra.sbis.communicator.declaration.theme.ThemesRegistryFragmentFactory
import ru.gardetra.sbis.design.audio_player_view.view.message.contact.AudioMessageViewDataFactory
import ru.gardetra.sbis.design.message_panel.audio_recorder.integration.contract.AudioRecorderDelegateFactory
import ru.gardetra.sbis.design.message_panel.audio_recorder.integration.contract.RecordCancelConfirmationDialogProvider
import ru.gardetra.sbis.design.message_panel.video_recorder.integration.contract.VideoRecorderDelegateFactory
import ru.gardetra.sbis.design.message_view.contract.MessageViewComponentsFactory
import ru.gardetra.sbis.design.message_view.utils.MessageDecoratedLinkOpener
import ru.gardetra.sbis.design.profile.person.feature.requirePersonViewComponent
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

import unnamed.CommunicatorPushKeyboardHelper

/**
 * Builds the dependency description of [CommunicatorSbisConversationPlugin].
 */
internal object CommunicatorSbisConversationPluginDependency : () -> Dependency {
    /**
     * Runs inside with(CommunicatorSbisConversationPlugin), so every ::name reference and every
     * assignment inside the lambdas binds to that plugin object's members, not to this object.
     * customizationOptions.complainEnabled is read each time invoke runs, so the plugin's
     * customization options must hold their final value before the description is built. Changing
     * the options afterwards does not alter a Dependency that was already built. Each call starts
     * a new Builder, so each invocation returns a separately built Dependency.
     */
    override fun invoke(): Dependency = with(CommunicatorSbisConversationPlugin) {
        // The chain keeps a fixed grouping. It starts with the plain require calls, then
        // requirePersonViewComponent, an extension on the builder that must return the builder so
        // chaining continues. Next come the two requireIf entries, and after them all optional
        // ones. Both requireIf calls use the same complainEnabled flag, so
        // ComplainService.Provider and ComplainFragmentFeature are always gated together. For
        // example, with complainEnabled set to false, neither is required, while
        // ComplainDialogFragmentFeature further down stays optional whatever the flag says. A new
        // feature needs a destination member on the plugin and one more call placed before build.
        Dependency
            .Builder()
            .require(CommunicatorCommonComponent::class.java, ::componentProvider)
            .require(RecipientSelectionProvider::class.java, ::recipientSelectionProvider)
            .require(LoginInterface.Provider::class.java, LoginInterfaceProviderSetter)
            .require(PersonCardProvider::class.java, PersonCardProviderSetter)
            .require(
                CommunicatorConversationRouter.Provider::class.java
            ) { provider -> communicatorConversationRouterProvider = provider }
            .require(
                ConversationToolbarEventManagerProvider::class.java
            ) { provider -> conversationToolbarEventManagerProvider = provider }
            .require(VerificationFragmentProvider::class.java) { provider -> verificationFragmentProvider = provider }
            .require(
                VerificationEventProvider::class.java
            ) { provider -> verificationEventProvider = provider }
            .require(
                EmployeeProfileControllerWrapper.Provider::class.java
            ) { provider -> employeeProfileControllerWrapperProvider = provider }
            .require(ContactsControllerWrapper.Provider::class.java, ::contactsControllerProvider)
            .require(PersonControllerWrapper.Provider::class.java, ::personControllerProvider)
            .require(MessagePanelFeature::class.java, ::messagePanelFeatureProvider)
            .require(AudioRecorderDelegateFactory::class.java, ::audioRecorderDelegateProvider)
            .require(VideoRecorderDelegateFactory::class.java, ::videoRecorderDelegateProvider)
            .require(
                RecordCancelConfirmationDialogProvider::class.java,
                ::recordCancelConfirmationDialogProvider
            )
            .require(MessageViewComponentsFactory::class.java, ::messageViewComponentsFactory)
            .require(AudioMessageViewDataFactory::class.java, ::audioMessageViewDataFactory)
            .require(VideoMessageViewDataFactory::class.java, ::videoMessageViewDataFactory)
            .require(CommunicatorPushKeyboardHelper.Provider::class.java, ::communicatorPushKeyboardHelper)
            .require(ThemesRegistryFragmentFactory::class.java, ::themesRegistryFragmentFactoryProvider)
            .require(NewDialogRecipientSelectionHelper::class.java, ::newDialogRecipientSelectionHelperProvider)
            .require(MainActivityProvider::class.java, ::mainActivityProvider)
            .requirePersonViewComponent()
            .requireIf(
                predicate = customizationOptions.complainEnabled,
                dependencyClass = ComplainService.Provider::class.java,
                getter = ::complainServiceFeatureProvider
            )
            .requireIf(
                predicate = customizationOptions.complainEnabled,
                dependencyClass = ComplainFragmentFeature::class.java,
                getter = ::complainFragmentFeature
            )
            .optional(TasksCreateFeature::class.java, ::tasksCreateFeatureProvider)
            .optional(OpenLinkController.Provider::class.java, ::linkOpenController)
            .optional(ViewerSliderIntentFactory::class.java, ViewerSliderIntentFactoryProviderSetter)
            .optional(AttachmentListViewerIntentFactory::class.java, AttachmentListViewerIntentFactoryProviderSetter)
            .optional(MeetingActivityProvider::class.java, MeetingActivityProviderSetter)
            .optional(WebViewFeature::class.java, ::webViewFeatureProvider)
            .optional(AddChatParticipantsIntentFactory::class.java, AddChatParticipantsIntentFactoryProviderSetter)
            .optional(ChatCreationFragmentFactory::class.java, ::chatCreationFragmentFactory)
            .optional(ConversationParticipantsFactory::class.java, ConversationParticipantsFactoryProviderSetter)
            .optional(
                ConversationInformationFactory::class.java,
                ::conversationInformationFragmentFactoryProvider
            )
            .optional(ConversationSettingsIntentFactory::class.java, ::conversationSettingsIntentFactory)
            .optional(AttachmentsSigningProvider::class.java, AttachmentsSigningProviderSetter)
            .optional(NewsActivityProvider::class.java, NewsActivityProviderSetter)
            .optional(MediaPlayerFeature::class.java, MediaPlayerFeatureProviderSetter)
            .optional(CallStateProvider::class.java, CallStateProviderSetter)
            .optional(EventsTracker::class.java, EventsTrackerProviderSetter)
            .optional(AnalyticsUtil.Provider::class.java, AnalyticsUtilProviderSetter)
            .optional(SendMessageManager.Provider::class.java, SendMessageManagerProviderSetter)
            .optional(AttachmentControllerProvider::class.java, AttachmentControllerProviderSetter)
            .optional(MessageDecoratedLinkOpener::class.java, ::messageDecoratedLinkOpener)
            .optional(CommunicationFeatureChecker::class.java, ::communicationFeatureCheckerProvider)
            .optional(ReactionsFeature::class.java, ::reactionsFeatureProvider)
            .optional(TagsPickerResultManager::class.java, ::tagsPickerResultManagerProvider)
            .optional(TagsFeature::class.java, ::tagsFeatureProvider)
            .optional(UniversalFeatureToggleService::class.java, ::universalFeatureToggleServiceProvider)
            .optional(DocWebViewerFeature::class.java, DocWebViewerFeatureProviderSetter)
            .optional(ChatSettingsIntentFactory::class.java, ChatSettingsIntentFactoryProviderSetter)
            .optional(ComplainDialogFragmentFeature::class.java, ComplainDialogFragmentFeatureProviderSetter)
            .optional(ConsultationConversationProvider::class.java, ConsultationConversationProviderSetter)
            .build()
    }
}
