/*
 * Supplies the themes registry with what its ThemesRegistryDependency contract asks for, taking
 * every piece from ThemesRegistryPlugin. Required interfaces are implemented through Kotlin class
 * delegation. Each `by ... .get()` expression runs once, when an instance is constructed, and
 * every later call on that interface is forwarded to the object obtained at that moment. Optional
 * features are nullable properties: two are stored fields, and the rest are custom getters that
 * query the plugin again on every read. Because the delegates are resolved in the constructor,
 * every required provider in ThemesRegistryPlugin must be able to return its value before this
 * class is instantiated.
 */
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
import ru.gardetra.sbis.communicator.contacts_declaration.controller.ContactsControllerWrapper
import ru.gardetra.sbis.communicator.declaration.feature_checker.CommunicationFeatureChecker
import ru.gardetra.sbis.communicator.declaration.mail.MailCreationProvider
import ru.gardetra.sbis.communicator.declaration.send_message.SendMessageManager
import ru.gardetra.sbis.communicator.declaration.tab_history.ThemeTabHistory
import ru.gardetra.sbis.communicator.themes_registry.contract.ThemesRegistryDependency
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
 * Реализация внешних зависимостей для регистра "Темы".
 */
class ThemesRegistryDependencyImpl : ThemesRegistryDependency, ConversationProvider by ThemesRegistryPlugin.conversationProvider.get(),
        AttachmentListViewerIntentFactory by ThemesRegistryPlugin.attachmentListViewerIntentFactoryProvider.get(),
        ViewerSliderIntentFactory by ThemesRegistryPlugin.viewerSliderIntentFactoryProvider.get(),
        RecipientSelectionProvider by ThemesRegistryPlugin.recipientSelectionProvider.get(),
        RecipientSelectionResultDelegate.Provider by ThemesRegistryPlugin.recipientSelectionResultDelegateProvider.get(),
        MainActivityProvider by ThemesRegistryPlugin.mainActivityProvider.get(),
        PersonCardProvider by ThemesRegistryPlugin.personCardProvider.get(),
        ConversationEventsPublisher.Provider by ThemesRegistryPlugin.conversationEventsPublisherProvider.get(),
        AttachmentModelMapperFactory by ThemesRegistryPlugin.attachmentModelMapperFactoryProvider.get(),
        CommunicatorThemesRouter.Provider by ThemesRegistryPlugin.communicatorThemesRouterProvider.get(),
        CommunicatorDialogInformationRouter.Provider by ThemesRegistryPlugin.communicatorDialogInformationRouter.get(),
        ContactsControllerWrapper.Provider by ThemesRegistryPlugin.contactsControllerWrapperProvider.get(),
        EmployeeProfileControllerWrapper.Provider by ThemesRegistryPlugin.employeeProfileControllerWrapperProvider.get(),
        LoginInterface.Provider by ThemesRegistryPlugin.loginInterfaceProvider.get(),
        CommunicatorHostFragmentFactory by ThemesRegistryPlugin.communicatorHostFragmentFactoryProvider.get(),
        LinkOpenHandlerCreator.Provider by ThemesRegistryPlugin.linkOpenHandlerCreatorFeatureProvider.get(),
        ToolbarTabsController by ThemesRegistryPlugin.tabsVisibilityControllerProvider.get(),
        VerificationFragmentProvider by ThemesRegistryPlugin.verificationFragmentProvider.get() {

    // Resolved once when the dependency is created
    override val communicatorPushSubscriberProvider: CommunicatorPushSubscriberProvider? =
            ThemesRegistryPlugin.communicatorPushFeatureSubscriberProvider?.get()

    // Unlike the delegates and the stored fields, this getter calls get() on the required provider
    // at every read. Two reads give the same instance only if that provider itself returns one.
    override val communicatorCommonComponent: CommunicatorCommonComponent
        get() = ThemesRegistryPlugin.communicatorCommonComponentProvider.get()

    // Resolved once when the dependency is created
    override val conversationListCommandPrefetchManagerProvider: ConversationPrefetchManager.Provider? =
            ThemesRegistryPlugin.conversationListCommandPrefetchManagerProvider?.get()

    // When the plugin holds no navigation service provider, the safe call skips get() and yields
    // null, so consumers must treat null as "feature absent". The getter re-reads the plugin
    // property each time, so the value follows the plugin's state at the moment of access.
    override val navigationServiceFeature: NavigationService?
        get() = ThemesRegistryPlugin.navigationServiceProvider?.get()

    // Same lazy, null-when-absent lookup as above, applied to the tags feature.
    override val tagsFeature: TagsFeature?
        get() = ThemesRegistryPlugin.tagsFeatureProvider?.get()

    // The plugin field is named notificationFilterStrategyFeatureProvider; its get() result is
    // exposed here under the shorter name.
    override val notificationFilterStrategyProvider: NotificationFilterStrategyProvider?
        get() = ThemesRegistryPlugin.notificationFilterStrategyFeatureProvider?.get()

    // The result is null when no mail creation provider is registered. Callers must handle null
    // before starting mail creation.
    override val mailCreationProvider: MailCreationProvider?
        get() = ThemesRegistryPlugin.mailCreationProvider?.get()

    // Returns the ComplainService.Provider wrapper, not a ComplainService. Callers still have to
    // ask that provider for the service.
    override val complainServiceProvider: ComplainService.Provider?
        get() = ThemesRegistryPlugin.complainServiceFeatureProvider?.get()

    // Like the complaint entry, this yields a Provider for SendMessageManager, or null when the
    // plugin has no such feature.
    override val sendMessageManagerProvider: SendMessageManager.Provider?
        get() = ThemesRegistryPlugin.sendMessageManagerFeatureProvider?.get()

    // The type is CallStateProvider itself, not a Provider wrapper, even though the property name
    // carries a Feature suffix.
    override val callStateProviderFeature: CallStateProvider?
        get() = ThemesRegistryPlugin.callStateProvider?.get()

    // Re-evaluated on each access, so holding the returned initializer keeps whatever instance the
    // provider gave at that call.
    override val mailViewPoolInitializer: MailViewPoolInitializer?
        get() = ThemesRegistryPlugin.mailViewPoolInitializerProvider?.get()

    // Maps the plugin's conversationPoolInitializerFeature onto this contract property; only the
    // names differ.
    override val conversationViewPoolInitializer: ConversationViewPoolInitializer?
        get() = ThemesRegistryPlugin.conversationPoolInitializerFeature?.get()

    // Null-safe lookup. When the plugin provider is missing, get() is never invoked.
    override val mailChainFactory: MailChainFactory?
        get() = ThemesRegistryPlugin.mailChainFactoryFeatureProvider?.get()

    // This prefetch provider is fetched on every read. In contrast,
    // conversationListCommandPrefetchManagerProvider above is captured once at construction, so
    // the two can differ in how they pick up plugin changes.
    override val mailPrefetchManagerProvider: MailPrefetchManager.Provider?
        get() = ThemesRegistryPlugin.mailPrefetchManagerProvider?.get()

    // This value is non-nullable and does not come from an optional provider.
    override val themeTabHistory: ThemeTabHistory
        get() = ThemesRegistryPlugin.themeTabHistoryImpl

    // Analytics may be absent, so callers must tolerate null before reporting events.
    override val analyticsUtilProvider: AnalyticsUtil.Provider?
        get() = ThemesRegistryPlugin.analyticsUtilFeatureProvider?.get()

    // Exposes the Provider wrapper from profileSettingsControllerWrapperFeatureProvider, or null
    // when the plugin lacks it.
    override val profileSettingsControllerWrapperProvider: ProfileSettingsControllerWrapper.Provider?
        get() = ThemesRegistryPlugin.profileSettingsControllerWrapperFeatureProvider?.get()

    // A separate optional entry from complainServiceProvider. Either one can be null independently
    // of the other.
    override val complainFragmentFeature: ComplainFragmentFeature?
        get() = ThemesRegistryPlugin.complainFragmentFeatureProvider?.get()

    // Returns a Factory rather than a ready helper, so each consumer builds its own
    // ImportContactsHelper from it.
    override val importContactsHelperFactory: ImportContactsHelper.Factory?
        get() = ThemesRegistryPlugin.importContactsHelperFactoryFeatureProvider?.get()

    // The last optional lookup. A null result means no CommunicationFeatureChecker is available,
    // and the registry has to decide on its own behaviour without one.
    override val communicationFeatureChecker: CommunicationFeatureChecker?
        get() = ThemesRegistryPlugin.communicationFeatureCheckerProvider?.get()
}
