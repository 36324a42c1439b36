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
 * never run, so any field they fill can stay unset and its readers must allow for that. Entries
 * without a named setter write straight into ThemesRegistryPlugin properties.
 */
internal val themesRegistryDependencyFactory: () -> Dependency = {
    Dependency.Builder()
        .require(CommunicatorCommonComponent::class.java) { ThemesRegistryPlugin.communicatorCommonComponentProvider = it }
        .require(ConversationProvider::class.java, ConversationProviderSetter)
        .require(ViewerSliderIntentFactory::class.java, ViewerSliderIntentFactoryProviderSetter)
        .require(AttachmentListViewerIntentFactory::class.java, AttachmentListViewerIntentFactoryProviderSetter)
        .require(RecipientSelectionProvider::class.java, RecipientSelectionProviderSetter)
        .require(RecipientSelectionResultDelegate.Provider::class.java, RecipientSelectionResultDelegateProviderSetter)
        .require(MainActivityProvider::class.java, MainActivityProviderSetter)
        .require(PersonCardProvider::class.java, PersonCardProviderSetter)
        .require(AttachmentModelMapperFactory::class.java) { ThemesRegistryPlugin.attachmentModelMapperFactoryProvider = it }
        .require(ConversationEventsPublisher.Provider::class.java) { ThemesRegistryPlugin.conversationEventsPublisherProvider = it }
        .require(CommunicatorThemesRouter.Provider::class.java) { ThemesRegistryPlugin.communicatorThemesRouterProvider = it }
        .require(CommunicatorDialogInformationRouter.Provider::class.java) { ThemesRegistryPlugin.communicatorDialogInformationRouter = it }
        .require(EmployeeProfileControllerWrapper.Provider::class.java) { ThemesRegistryPlugin.employeeProfileControllerWrapperProvider = it }
        .require(ContactsControllerWrapper.Provider::class.java) { ThemesRegistryPlugin.contactsControllerWrapperProvider = it }
        .require(LoginInterface.Provider::class.java) { ThemesRegistryPlugin.loginInterfaceProvider = it }
        .require(CommunicatorHostFragmentFactory::class.java) { ThemesRegistryPlugin.communicatorHostFragmentFactoryProvider = it }
        .require(PushCenter::class.java, PushCenterProviderSetter)
        .require(LinkOpenHandlerCreator.Provider::class.java, LinkOpenHandlerCreatorProviderSetter)
        .require(ToolbarTabsController::class.java) { ThemesRegistryPlugin.tabsVisibilityControllerProvider = it }
        .require(VerificationFragmentProvider::class.java, VerificationFragmentProviderSetter)
        .require(SbisFilesPickerFactory::class.java, FilesPickerFactoryProviderSetter)
        .require(NewDialogRecipientSelectionHelper::class.java, NewDialogRecipientSelectionHelperProviderSetter)
        .requireIf(
            ThemesRegistryPlugin.customizationOptions.linkOpenerHandlerEnabled,
            LinkOpenerRegistrar.Provider::class.java,
            LinkOpenerRegistrarProviderSetter
        )
        .requireIf(
            ThemesRegistryPlugin.customizationOptions.pushMessageHandlerEnabled,
            MessagesPushManagerProvider::class.java,
            MessagesPushManagerProviderSetter
        )
        .optional(NotificationFilterStrategyProvider::class.java, NotificationFilterStrategyProviderSetter)
        .optional(ImportContactsHelper.Factory::class.java, ImportContactsHelperFactoryProviderSetter)
        .optional(CommunicatorPushSubscriberProvider::class.java, CommunicatorPushFeatureSubscriberProviderSetter)
        .optional(ConversationPrefetchManager.Provider::class.java, ConversationListCommandPrefetchManagerProviderSetter)
        .optional(ConversationViewPoolInitializer::class.java, ConversationPoolInitializerFeatureSetter)
        .optional(ComplainService.Provider::class.java, ComplainServiceFeatureProviderSetter)
        .optional(ComplainFragmentFeature::class.java, ComplainFragmentFeatureSetter)
        .optional(AnalyticsUtil.Provider::class.java, AnalyticsUtilFeatureProviderSetter)
        .optional(CallStateProvider::class.java, CallStateProviderSetter)
        .optional(SendMessageManager.Provider::class.java, SendMessageManagerFeatureProviderSetter)
        .optional(NavigationService::class.java, NavigationServiceProviderSetter)
        .optional(ProfileSettingsControllerWrapper.Provider::class.java, ProfileSettingsControllerWrapperProviderSetter)
        .optional(SupportChannelListFragmentFactory::class.java, SupportChannelListFragmentFactorySetter)
        .optional(CommunicationFeatureChecker::class.java, CommunicationFeatureCheckerSetter)
        .optional(ContactsPushSubscriberProvider::class.java) { ThemesRegistryPlugin.contactsPushSubscriberProvider = it }
        .optional(TagsFeature::class.java) { ThemesRegistryPlugin.tagsFeatureProvider = it }
        .optional(MailCreationProvider::class.java) { ThemesRegistryPlugin.mailCreationProvider = it }
        .optional(MailChainFactory::class.java) { ThemesRegistryPlugin.mailChainFactoryFeatureProvider = it }
        .optional(UniversalFeatureToggleService::class.java) { ThemesRegistryPlugin.featureService = it }
        .optional(MailPrefetchManager.Provider::class.java) { ThemesRegistryPlugin.mailPrefetchManagerProvider = it }
        .optional(MailViewPoolInitializer::class.java) { ThemesRegistryPlugin.mailViewPoolInitializerProvider = it }
        .build()
}
