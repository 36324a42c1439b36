/*
 * Gathers, through inheritance, the external capabilities the themes registry needs into one
 * object, so that object can be passed wherever any of those interfaces is expected. The extra
 * members add the common component and the tab history as required values. The optional features
 * are declared as nullable vals.
 */
package ru.gardetra.sbis.communicator.themes_registry.contract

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
import ru.gardetra.sbis.communicator.contacts_declaration.controller.ContactsControllerWrapper
import ru.gardetra.sbis.communicator.declaration.feature_checker.CommunicationFeatureChecker
import ru.gardetra.sbis.communicator.declaration.mail.MailCreationProvider
import ru.gardetra.sbis.communicator.declaration.send_message.SendMessageManager
import ru.gardetra.sbis.communicator.declaration.tab_history.ThemeTabHistory
import ru.gardetra.sbis.design.tags.contract.TagsFeature
import ru.gardetra.sbis.info_decl.notification.NotificationFilterStrategyProvider
import ru.gardetra.sbis.main_screen_decl.navigation.service.NavigationService
import ru.gardetra.sbis.person_decl.employee.person_card.PersonCardProvider
import ru.gardetra.sbis.profile_service.controller.employee_profile.EmployeeProfileControllerWrapper
import ru.gardetra.sbis.profile_service.controller.profile_settings.ProfileSettingsControllerWrapper
import ru.gardetra.sbis.toolbox_decl.linkopener.builder.LinkOpenHandlerCreator
import ru.gardetra.sbis.toolbox_decl.toolbar.ToolbarTabsController
import ru.gardetra.sbis.verification_decl.login.LoginInterface
import ru.gardetra.sbis.verification_decl.verification.ui.VerificationFragmentProvider
import ru.gardetra.sbis.viewer.decl.slider.ViewerSliderIntentFactory

/**
 * Внешние зависимости реестра тем. Необязательные фичи приходят как null.
 */
interface ThemesRegistryDependency :
    ConversationProvider,
    AttachmentListViewerIntentFactory,
    ViewerSliderIntentFactory,
    RecipientSelectionProvider,
    RecipientSelectionResultDelegate.Provider,
    MainActivityProvider,
    PersonCardProvider,
    ConversationEventsPublisher.Provider,
    AttachmentModelMapperFactory,
    CommunicatorThemesRouter.Provider,
    CommunicatorDialogInformationRouter.Provider,
    ContactsControllerWrapper.Provider,
    EmployeeProfileControllerWrapper.Provider,
    LoginInterface.Provider,
    CommunicatorHostFragmentFactory,
    LinkOpenHandlerCreator.Provider,
    ToolbarTabsController,
    VerificationFragmentProvider {

    /**
     * This member is required. ChatCreationFragment passes it to DaggerChatCreationComponent to
     * build its presenter.
     */
    val communicatorCommonComponent: CommunicatorCommonComponent
    /**
     * From here on, each nullable member may be absent, so callers must check it before use. Most
     * of them mirror a nullable FeatureProvider field of ThemesRegistryPlugin, for example
     * communicatorPushSubscriberProvider and communicatorPushFeatureSubscriberProvider.
     * themeTabHistory, just above, is the one non-null member in this block.
     */
    val communicatorPushSubscriberProvider: CommunicatorPushSubscriberProvider?
    val conversationListCommandPrefetchManagerProvider: ConversationPrefetchManager.Provider?
    val navigationServiceFeature: NavigationService?
    val tagsFeature: TagsFeature?
    val notificationFilterStrategyProvider: NotificationFilterStrategyProvider?
    val mailCreationProvider: MailCreationProvider?
    val complainServiceProvider: ComplainService.Provider?
    val sendMessageManagerProvider: SendMessageManager.Provider?
    val callStateProviderFeature: CallStateProvider?
    val mailViewPoolInitializer: MailViewPoolInitializer?
    val conversationViewPoolInitializer: ConversationViewPoolInitializer?
    val mailChainFactory: MailChainFactory?
    val mailPrefetchManagerProvider: MailPrefetchManager.Provider?
    val themeTabHistory: ThemeTabHistory
    /**
     * Like several members here, analytics comes as a Provider, so even a non-null value still has
     * to be asked for the utility itself.
     */
    val analyticsUtilProvider: AnalyticsUtil.Provider?
    val profileSettingsControllerWrapperProvider: ProfileSettingsControllerWrapper.Provider?
    val complainFragmentFeature: ComplainFragmentFeature?
    val importContactsHelperFactory: ImportContactsHelper.Factory?
    val communicationFeatureChecker: CommunicationFeatureChecker?
}
