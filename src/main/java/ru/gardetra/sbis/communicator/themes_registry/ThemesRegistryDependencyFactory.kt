package ru.gardetra.sbis.communicator.themes_registry

import ru.gardetra.sbis.android_ext_decl.MainActivityProvider
import ru.gardetra.sbis.attachments.decl.attachment_list.AttachmentListViewerIntentFactory
import ru.gardetra.sbis.attachments.decl.mapper.AttachmentModelMapperFactory
import ru.gardetra.sbis.communication_decl.analytics.AnalyticsUtil
import ru.gardetra.sbis.communication_decl.communicator.ui.ConversationProvider
import ru.gardetra.sbis.communication_decl.complain.ComplainFragmentFeature
import ru.gardetra.sbis.communication_decl.complain.ComplainService
import ru.gardetra.sbis.communication_decl.selection.recipient.RecipientSelectionProvider
import ru.gardetra.sbis.communication_decl.selection.recipient.manager.RecipientSelectionResultDelegate
import ru.gardetra.sbis.communication_decl.videocall.bl.CallStateProvider
import ru.gardetra.sbis.communicator.common.conversation.ConversationEventsPublisher
import ru.gardetra.sbis.communicator.common.conversation.ConversationPrefetchManager
import ru.gardetra.sbis.communicator.common.conversation.utils.pool.ConversationViewPoolInitializer
import ru.gardetra.sbis.communicator.common.data.model.CommunicatorHostFragmentFactory
import ru.gardetra.sbis.communicator.common.di.CommunicatorCommonComponent
import ru.gardetra.sbis.communicator.common.import_contacts.ImportContactsHelper
import ru.gardetra.sbis.communicator.common.mail.MailChainFactory
import ru.gardetra.sbis.communicator.common.mail.MailPrefetchManager
import ru.gardetra.sbis.communicator.common.mail.MailViewPoolInitializer
import ru.gardetra.sbis.communicator.common.navigation.contract.CommunicatorDialogInformationRouter
import ru.gardetra.sbis.communicator.common.navigation.contract.CommunicatorThemesRouter
import ru.gardetra.sbis.communicator.common.push.CommunicatorPushSubscriberProvider
import ru.gardetra.sbis.communicator.common.push.ContactsPushSubscriberProvider
import ru.gardetra.sbis.communicator.common.push.MessagesPushManagerProvider
import ru.gardetra.sbis.communicator.common.recipient_selection.NewDialogRecipientSelectionHelper
import ru.gardetra.sbis.communicator.contacts_declaration.controller.ContactsControllerWrapper
import ru.gardetra.sbis.communicator.declaration.communicator_support_channel_list.SupportChannelListFragmentFactory
import ru.gardetra.sbis.communicator.declaration.feature_checker.CommunicationFeatureChecker
import ru.gardetra.sbis.communicator.declaration.mail.MailCreationProvider
import ru.gardetra.sbis.communicator.declaration.send_message.SendMessageManager
import ru.gardetra.sbis.design.files_picker.decl.SbisFilesPickerFactory
import ru.gardetra.sbis.design.tags.contract.TagsFeature
import ru.gardetra.sbis.info_decl.notification.NotificationFilterStrategyProvider
import ru.gardetra.sbis.main_screen_decl.navigation.service.NavigationService
import ru.gardetra.sbis.person_decl.employee.person_card.PersonCardProvider
import ru.gardetra.sbis.plugin_struct.Dependency
import ru.gardetra.sbis.plugin_struct.requireIf
import ru.gardetra.sbis.profile_service.controller.employee_profile.EmployeeProfileControllerWrapper
import ru.gardetra.sbis.profile_service.controller.profile_settings.ProfileSettingsControllerWrapper
import ru.gardetra.sbis.pushnotification.center.PushCenter
import ru.gardetra.sbis.toolbox_decl.feature_toggle.UniversalFeatureToggleService
import ru.gardetra.sbis.toolbox_decl.linkopener.LinkOpenerRegistrar
import ru.gardetra.sbis.toolbox_decl.linkopener.builder.LinkOpenHandlerCreator
import ru.gardetra.sbis.toolbox_decl.toolbar.ToolbarTabsController
import ru.gardetra.sbis.verification_decl.login.LoginInterface
import ru.gardetra.sbis.verification_decl.verification.ui.VerificationFragmentProvider
import ru.gardetra.sbis.viewer.decl.slider.ViewerSliderIntentFactory

/**
 * Being a lambda, this builds a new Dependency on every call, and the two customizationOptions
 * flags are read at that moment rather than when the file loads, so the options must be set before
 * the plugin system invokes it. Changing a flag afterwards has no effect on a Dependency already
 * built. Each require entry pairs a contract class with the setter that receives its instance. The
 * requireIf entries take their flag as the first argument, so the link opener registrar and the
 * messages push manager are tied to those two options. Setters registered through optional may
 * never run, so any field they fill can stay unset and its readers must allow for that. The last
 * seven optional entries write straight into ThemesRegistryPlugin properties instead of going
 * through named setters.
 */
internal val themesRegistryDependencyFactory: () -> Dependency = {
    Dependency.Builder()
        .require(CommunicatorCommonComponent::class.java, communicatorCommonComponentSetter)
        .require(ConversationProvider::class.java, conversationProviderSetter)
        .require(ViewerSliderIntentFactory::class.java, viewerSliderIntentFactorySetter)
        .require(AttachmentListViewerIntentFactory::class.java, attachmentListViewerIntentFactorySetter)
        .require(RecipientSelectionProvider::class.java, recipientSelectionProviderSetter)
        .require(RecipientSelectionResultDelegate.Provider::class.java, recipientSelectionResultDelegateProviderSetter)
        .require(MainActivityProvider::class.java, mainActivityProviderSetter)
        .require(PersonCardProvider::class.java, personCardProviderSetter)
        .require(AttachmentModelMapperFactory::class.java, attachmentModelMapperFactorySetter)
        .require(ConversationEventsPublisher.Provider::class.java, conversationEventsPublisherProviderSetter)
        .require(CommunicatorThemesRouter.Provider::class.java, communicatorThemesRouterProviderSetter)
        .require(CommunicatorDialogInformationRouter.Provider::class.java, communicatorDialogInformationRouterProviderSetter)
        .require(EmployeeProfileControllerWrapper.Provider::class.java, employeeProfileControllerWrapperProviderSetter)
        .require(ContactsControllerWrapper.Provider::class.java, contactsControllerWrapperProviderSetter)
        .require(LoginInterface.Provider::class.java, loginInterfaceProviderSetter)
        .require(CommunicatorHostFragmentFactory::class.java, communicatorHostFragmentFactorySetter)
        .require(PushCenter::class.java, pushCenterSetter)
        .require(LinkOpenHandlerCreator.Provider::class.java, linkOpenHandlerCreatorProviderSetter)
        .require(ToolbarTabsController::class.java, toolbarTabsControllerSetter)
        .require(VerificationFragmentProvider::class.java, verificationFragmentProviderSetter)
        .require(SbisFilesPickerFactory::class.java, sbisFilesPickerFactorySetter)
        .require(NewDialogRecipientSelectionHelper::class.java, newDialogRecipientSelectionHelperSetter)
        .requireIf(
            ThemesRegistryPlugin.customizationOptions.linkOpenerHandlerEnabled,
            LinkOpenerRegistrar.Provider::class.java,
            linkOpenerRegistrarProviderSetter
        )
        .requireIf(
            ThemesRegistryPlugin.customizationOptions.pushMessageHandlerEnabled,
            MessagesPushManagerProvider::class.java,
            messagesPushManagerProviderSetter
        )
        .optional(NotificationFilterStrategyProvider::class.java, notificationFilterStrategyProviderSetter)
        .optional(ImportContactsHelper.Factory::class.java, importContactsHelperFactorySetter)
        .optional(CommunicatorPushSubscriberProvider::class.java, communicatorPushSubscriberProviderSetter)
        .optional(ConversationPrefetchManager.Provider::class.java, conversationPrefetchManagerProviderSetter)
        .optional(ConversationViewPoolInitializer::class.java, conversationViewPoolInitializerSetter)
        .optional(ComplainService.Provider::class.java, complainServiceProviderSetter)
        .optional(ComplainFragmentFeature::class.java, complainFragmentFeatureSetter)
        .optional(AnalyticsUtil.Provider::class.java, analyticsUtilProviderSetter)
        .optional(CallStateProvider::class.java, callStateProviderSetter)
        .optional(SendMessageManager.Provider::class.java, sendMessageManagerProviderSetter)
        .optional(NavigationService::class.java, navigationServiceSetter)
        .optional(ProfileSettingsControllerWrapper.Provider::class.java, profileSettingsControllerWrapperProviderSetter)
        .optional(SupportChannelListFragmentFactory::class.java, supportChannelListFragmentFactorySetter)
        .optional(CommunicationFeatureChecker::class.java, communicationFeatureCheckerSetter)
        .optional(ContactsPushSubscriberProvider::class.java) { ThemesRegistryPlugin.contactsPushSubscriberProvider = it }
        .optional(TagsFeature::class.java) { ThemesRegistryPlugin.tagsFeatureProvider = it }
        .optional(MailCreationProvider::class.java) { ThemesRegistryPlugin.mailCreationProvider = it }
        .optional(MailChainFactory::class.java) { ThemesRegistryPlugin.mailChainFactoryFeatureProvider = it }
        .optional(UniversalFeatureToggleService::class.java) { ThemesRegistryPlugin.featureService = it }
        .optional(MailPrefetchManager.Provider::class.java) { ThemesRegistryPlugin.mailPrefetchManagerProvider = it }
        .optional(MailViewPoolInitializer::class.java) { ThemesRegistryPlugin.mailViewPoolInitializerProvider = it }
        .build()
}
