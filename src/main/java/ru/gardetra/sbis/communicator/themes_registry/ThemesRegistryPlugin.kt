/*
 * Singleton plugin object for the themes registry. It keeps one FeatureProvider field per external
 * feature and builds its API set, dependency, feature sets and tab history lazily, on first read.
 * The lateinit fields are required and throw if read before they are assigned. The nullable fields
 * are optional and stay null until assigned. customizationOptions is a single shared mutable
 * instance. isNewConversationSettings is true only when featureService is set and the current
 * user's state for the settings flag is enabled; any null along that chain gives false.
 */
package ru.gardetra.sbis.communicator.themes_registry

import androidx.annotation.StringRes
import ru.gardetra.sbis.android_ext_decl.MainActivityProvider
import ru.gardetra.sbis.attachments.decl.attachment_list.AttachmentListViewerIntentFactory
import ru.gardetra.sbis.attachments.decl.mapper.AttachmentModelMapperFactory
import ru.gardetra.sbis.common.navigation.NavxId
import ru.gardetra.sbis.communication_decl.analytics.AnalyticsUtil
import ru.gardetra.sbis.communication_decl.communicator.ui.ConversationProvider
import ru.gardetra.sbis.communication_decl.communicator.ui.NotificationListFragmentFactory
import ru.gardetra.sbis.communication_decl.complain.ComplainFragmentFeature
import ru.gardetra.sbis.communication_decl.complain.ComplainService
import ru.gardetra.sbis.communication_decl.selection.recipient.RecipientSelectionProvider
import ru.gardetra.sbis.communication_decl.selection.recipient.manager.RecipientSelectionResultDelegate
import ru.gardetra.sbis.communication_decl.videocall.bl.CallStateProvider
import ru.gardetra.sbis.communicator.common.CommunicatorCommonPlugin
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
import ru.gardetra.sbis.communicator.common.themes_registry.ConversationSettingsIntentFactory
import ru.gardetra.sbis.communicator.contacts_declaration.controller.ContactsControllerWrapper
import ru.gardetra.sbis.communicator.declaration.communicator_support_channel_list.SupportChannelListFragmentFactory
import ru.gardetra.sbis.communicator.declaration.feature_checker.CommunicationFeatureChecker
import ru.gardetra.sbis.communicator.declaration.mail.MailCreationProvider
import ru.gardetra.sbis.communicator.declaration.send_message.SendMessageManager
import ru.gardetra.sbis.communicator.declaration.tab_history.ThemeTabHistory
import ru.gardetra.sbis.communicator.design.R
import ru.gardetra.sbis.design.files_picker.decl.SbisFilesPickerFactory
import ru.gardetra.sbis.design.tags.contract.TagsFeature
import ru.gardetra.sbis.info_decl.notification.NotificationFilterStrategyProvider
import ru.gardetra.sbis.main_screen_decl.navigation.TopNavigationMenuItem
import ru.gardetra.sbis.main_screen_decl.navigation.service.NavigationService
import ru.gardetra.sbis.person_decl.employee.person_card.PersonCardProvider
import ru.gardetra.sbis.plugin_struct.BasePlugin
import ru.gardetra.sbis.plugin_struct.Dependency
import ru.gardetra.sbis.plugin_struct.feature.Feature
import ru.gardetra.sbis.plugin_struct.feature.FeatureProvider
import ru.gardetra.sbis.plugin_struct.feature.FeatureWrapper
import ru.gardetra.sbis.profile_service.controller.employee_profile.EmployeeProfileControllerWrapper
import ru.gardetra.sbis.profile_service.controller.profile_settings.ProfileSettingsControllerWrapper
import ru.gardetra.sbis.pushnotification.center.PushCenter
import ru.gardetra.sbis.toolbox_decl.feature_toggle.UniversalFeatureToggleService
import ru.gardetra.sbis.toolbox_decl.feature_toggle.isEnabled
import ru.gardetra.sbis.toolbox_decl.linkopener.LinkOpenerRegistrar
import ru.gardetra.sbis.toolbox_decl.linkopener.builder.LinkOpenHandlerCreator
import ru.gardetra.sbis.toolbox_decl.navigation.NavxIdDecl
import ru.gardetra.sbis.toolbox_decl.toolbar.ToolbarTabsController
import ru.gardetra.sbis.verification_decl.login.LoginInterface
import ru.gardetra.sbis.verification_decl.verification.ui.VerificationFragmentProvider
import ru.gardetra.sbis.viewer.decl.slider.ViewerSliderIntentFactory

/**
 * Плагин реестра переписок (диалоги, каналы/чаты, уведомления).
 * Фичи описаны в [ThemesRegistryFeatures], зависимости — в [themesRegistryDependencyFactory].
 */
object ThemesRegistryPlugin : BasePlugin<ThemesRegistryPlugin.CustomizationOptions>() {

    /**
     * These are required providers. Reading one before it is assigned throws
     * UninitializedPropertyAccessException, so each must be set before any registry code asks for
     * it. Most of them match a non-null supertype of ThemesRegistryDependency, for example
     * conversationProvider and ConversationProvider.
     */
    internal lateinit var communicatorCommonComponentProvider: FeatureProvider<CommunicatorCommonComponent>
    internal lateinit var conversationProvider: FeatureProvider<ConversationProvider>
    internal lateinit var viewerSliderIntentFactoryProvider: FeatureProvider<ViewerSliderIntentFactory>
    internal lateinit var attachmentListViewerIntentFactoryProvider: FeatureProvider<AttachmentListViewerIntentFactory>
    internal lateinit var recipientSelectionProvider: FeatureProvider<RecipientSelectionProvider>
    /**
     * A field typed FeatureProvider<X.Provider> hands out a provider object rather than the
     * feature itself, so a caller needs one more step to reach, for example, the result delegate.
     */
    internal lateinit var recipientSelectionResultDelegateProvider: FeatureProvider<RecipientSelectionResultDelegate.Provider>
    internal lateinit var mainActivityProvider: FeatureProvider<MainActivityProvider>
    internal lateinit var personCardProvider: FeatureProvider<PersonCardProvider>
    internal lateinit var attachmentModelMapperFactoryProvider: FeatureProvider<AttachmentModelMapperFactory>
    internal lateinit var conversationEventsPublisherProvider: FeatureProvider<ConversationEventsPublisher.Provider>
    internal lateinit var communicatorThemesRouterProvider: FeatureProvider<CommunicatorThemesRouter.Provider>
    internal lateinit var communicatorDialogInformationRouter: FeatureProvider<CommunicatorDialogInformationRouter.Provider>
    internal lateinit var employeeProfileControllerWrapperProvider: FeatureProvider<EmployeeProfileControllerWrapper.Provider>
    internal lateinit var contactsControllerWrapperProvider: FeatureProvider<ContactsControllerWrapper.Provider>
    internal lateinit var loginInterfaceProvider: FeatureProvider<LoginInterface.Provider>
    internal lateinit var communicatorHostFragmentFactoryProvider: FeatureProvider<CommunicatorHostFragmentFactory>
    /**
     * Unlike most required providers, this one has no matching member in ThemesRegistryDependency.
     * The same holds for filesPickerFactoryProvider and newDialogRecipientSelectionHelperProvider
     * below.
     */
    internal lateinit var pushCenterProvider: FeatureProvider<PushCenter>
    internal lateinit var linkOpenHandlerCreatorFeatureProvider: FeatureProvider<LinkOpenHandlerCreator.Provider>
    internal lateinit var tabsVisibilityControllerProvider: FeatureProvider<ToolbarTabsController>
    internal lateinit var verificationFragmentProvider: FeatureProvider<VerificationFragmentProvider>
    internal lateinit var filesPickerFactoryProvider: FeatureProvider<SbisFilesPickerFactory>
    internal lateinit var newDialogRecipientSelectionHelperProvider: FeatureProvider<NewDialogRecipientSelectionHelper>
    /**
     * These are optional providers. They start as null and stay null until assigned, so every
     * reader must handle their absence, as isNewConversationSettings does with safe calls on
     * featureService. Most of them mirror a nullable val of ThemesRegistryDependency.
     */
    internal var linkOpenerRegistrarProvider: FeatureProvider<LinkOpenerRegistrar.Provider>? = null
    internal var messagesPushManagerProvider: FeatureProvider<MessagesPushManagerProvider>? = null
    internal var notificationFilterStrategyFeatureProvider: FeatureProvider<NotificationFilterStrategyProvider>? = null
    internal var importContactsHelperFactoryFeatureProvider: FeatureProvider<ImportContactsHelper.Factory>? = null
    internal var communicatorPushFeatureSubscriberProvider: FeatureProvider<CommunicatorPushSubscriberProvider>? = null
    internal var conversationListCommandPrefetchManagerProvider: FeatureProvider<ConversationPrefetchManager.Provider>? = null
    internal var conversationPoolInitializerFeature: FeatureProvider<ConversationViewPoolInitializer>? = null
    internal var complainServiceFeatureProvider: FeatureProvider<ComplainService.Provider>? = null
    internal var complainFragmentFeatureProvider: FeatureProvider<ComplainFragmentFeature>? = null
    internal var analyticsUtilFeatureProvider: FeatureProvider<AnalyticsUtil.Provider>? = null
    internal var callStateProvider: FeatureProvider<CallStateProvider>? = null
    internal var sendMessageManagerFeatureProvider: FeatureProvider<SendMessageManager.Provider>? = null
    internal var navigationServiceProvider: FeatureProvider<NavigationService>? = null
    internal var profileSettingsControllerWrapperFeatureProvider: FeatureProvider<ProfileSettingsControllerWrapper.Provider>? = null
    internal var supportChannelsFeature: FeatureProvider<SupportChannelListFragmentFactory>? = null
    internal var communicationFeatureCheckerProvider: FeatureProvider<CommunicationFeatureChecker>? = null
    internal var contactsPushSubscriberProvider: FeatureProvider<ContactsPushSubscriberProvider>? = null
    internal var tagsFeatureProvider: FeatureProvider<TagsFeature>? = null
    internal var mailCreationProvider: FeatureProvider<MailCreationProvider>? = null
    internal var mailChainFactoryFeatureProvider: FeatureProvider<MailChainFactory>? = null
    /**
     * This is the only source for isNewConversationSettings. While it is null, or the current
     * user's state for the flag is missing, that property reads false instead of throwing.
     */
    internal var featureService: FeatureProvider<UniversalFeatureToggleService>? = null
    internal var mailPrefetchManagerProvider: FeatureProvider<MailPrefetchManager.Provider>? = null
    internal var mailViewPoolInitializerProvider: FeatureProvider<MailViewPoolInitializer>? = null

    /** Локальные фичи плагина. */
    internal val localFeatureSetProvider by lazy { localFeatureSetProviderFactory() }

    /** Облачные фичи плагина. */
    internal val cloudFeatureSetProvider by lazy { CloudFeatureSetProviderFactory() }

    /** История выбора вкладок реестра. */
    internal val themeTabHistoryImpl: ThemeTabHistory by lazy { ThemeTabHistoryImpl(application) }

    /**
     * ThemesRegistryFeatures() runs once, on the first read, and every later read returns the same
     * set.
     */
    override val api: Set<FeatureWrapper<out Feature>> by lazy { ThemesRegistryFeatures() }

    /**
     * Deferred like api: themesRegistryDependencyFactory() runs once, at the first read rather
     * than when the object initialises, and its result is reused afterwards.
     */
    override val dependency: Dependency by lazy { themesRegistryDependencyFactory() }

    /**
     * Опции кастомизации плагина.
     */
    class CustomizationOptions {
        /** Обрабатывать ли ссылки на переписки. */
        var linkOpenerHandlerEnabled: Boolean = false
        /** Обрабатывать ли пуши о сообщениях. */
        var pushMessageHandlerEnabled: Boolean = false
        /** Показывать ли уведомления кнопкой в шапке главной страницы. */
        var notificationsOnMainPageToolbarEnabled: Boolean = false
        /** Разделены ли реестры каналов и диалогов. */
        var splittingChannelsAndDialogsEnabled: Boolean = false
        /** Заголовок вкладки каналов. */
        @StringRes var channelsRegistryTabTitle: Int = R.string.communicator_conversation_tab_channels
        /** Заголовок вкладки диалогов. */
        @StringRes var dialogsRegistryTabTitle: Int = R.string.communicator_conversation_tab_dialogs
        /** Идентификатор навигации реестра каналов. */
        var channelsRegistryTopNavigationNavxId: NavxIdDecl? = NavxId.CHATS
        /** Идентификатор навигации реестра диалогов. */
        var dialogsRegistryTopNavigationNavxId: NavxIdDecl? = NavxId.DIALOGS
    }

    /**
     * A single instance is created with the object, and its vars are mutable, so a change is seen
     * by every later reader. By default all four flags are false and the tab titles come from the
     * communicator design strings. The navigation ids default to CHATS for channels and DIALOGS
     * for dialogs; both ids are nullable and may be set to null.
     */
    override val customizationOptions = CustomizationOptions()

    /**
     * Пункт шапки главной страницы, открывающий события из [notificationListFragmentFactory].
     */
    internal fun getNotificationTopNavigationMenuItem(
        notificationListFragmentFactory: NotificationListFragmentFactory
    ): TopNavigationMenuItem = TODO("main_screen_decl has no notifications ScreenEntryPoint")

    /** Включена ли серверная фича перехода от каналов к диалогам и чатам. */
    internal fun isChatToDialogFeatureActive(): Boolean = CommunicatorCommonPlugin.isChatToDialogFeatureActive()

    /** Включён ли новый экран настроек переписки (флаг [ConversationSettingsIntentFactory.SettingsFeature]). */
    internal val isNewConversationSettings: Boolean
        get() = featureService?.get()
            ?.getStateForCurrentUser(ConversationSettingsIntentFactory.SettingsFeature.VALUE.key)
            ?.value?.isEnabled == true
}
