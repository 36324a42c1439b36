/*
 * Declares the Dagger bindings of the common communicator component; each method builds one object
 * that other code injects. Every binding carries @CommunicatorCommonScope, so within one component
 * instance each method runs at most once and all consumers get the same result. Native controllers
 * are exposed as DependencyProvider wrappers, and later bindings take those wrappers as
 * parameters. For example, one MessageController wrapper is shared by the access provider, the
 * waveform helper and the background sync manager. Some objects are not built here: they come from
 * CommunicatorCommonDependency or from the static CommunicatorCommonPlugin.
 */
package ru.gardetra.sbis.communicator.common.di

import android.content.Context

import dagger.Module
import dagger.Provides

import ru.gardetra.sbis.attachments.decl.action.AttachmentRequestAccessProvider
import ru.gardetra.sbis.attachments.generated.AttachmentDataSource
import ru.gardetra.sbis.attachments.ui.view.register.AttachmentsViewMode
import ru.gardetra.sbis.attachments_mobile.generated.AttachmentController
import ru.gardetra.sbis.common.data.DependencyProvider
import ru.gardetra.sbis.common.lifecycle.AppLifecycleTracker
import ru.gardetra.sbis.common_views.DetailAttachmentResourcesHolder
import ru.gardetra.sbis.communication_decl.analytics.AnalyticsUtil
import ru.gardetra.sbis.communicator.common.CommunicatorCommonPlugin
import ru.gardetra.sbis.communicator.common.analytics.CommunicatorAnalyticsUtil
import ru.gardetra.sbis.communicator.common.background_sync.MessagesBackgroundSyncManager
import ru.gardetra.sbis.communicator.common.attachment_access.AttachmentRequestAccessProviderImpl
import ru.gardetra.sbis.communicator.common.audio_player_view.MessageControllerWaveformDownscaleUtil
import ru.gardetra.sbis.communicator.common.contacts.ContactsControllerWrapperImpl
import ru.gardetra.sbis.communicator.common.contract.CommunicatorCommonDependency
import ru.gardetra.sbis.communicator.common.contract.CommunicatorCommonFeature
import ru.gardetra.sbis.communicator.common.conversation.ConversationEventsPublisher
import ru.gardetra.sbis.communicator.common.crud.ThemeRepository
import ru.gardetra.sbis.communicator.common.data.theme.ConversationMapper
import ru.gardetra.sbis.communicator.common.data.theme.ConversationThemingModelMapper
import ru.gardetra.sbis.communicator.common.dialog_selection.DialogSelectionResult
import ru.gardetra.sbis.communicator.common.dialog_selection.DialogSelectionResultManager
import ru.gardetra.sbis.communicator.common.message_panel.MessagesAudioWaveformHelper
import ru.gardetra.sbis.communicator.common.send_message.SendMessageInteractorImpl
import ru.gardetra.sbis.communicator.common.send_message.attachments.AttachmentsInteractorImpl
import ru.gardetra.sbis.communicator.common.send_message.draft.MessageDraftInteractorImpl
import ru.gardetra.sbis.communicator.common.send_message.use_case.SendMessageUseCaseImpl
import ru.gardetra.sbis.communicator.common.themes_registry.ConversationThemeResultManager
import ru.gardetra.sbis.communicator.common.themes_registry.ConversationThemeResultManagerImpl
import ru.gardetra.sbis.communicator.common.util.CommunicatorActivityStatusSubscriptionInitializer
import ru.gardetra.sbis.communicator.common.util.CommunicatorAttachmentResourcesHolder
import ru.gardetra.sbis.communicator.common.util.PersonAvatarPrefetchHelper
import ru.gardetra.sbis.communicator.common.util.share.quick_share.QuickShareHelper
import ru.gardetra.sbis.communicator.common.util.share.direct_share.DirectShareHelper
import ru.gardetra.sbis.communicator.common.util.share.quick_share.QuickShareHelperImpl
import ru.gardetra.sbis.communicator.contacts_declaration.controller.ContactsControllerWrapper
import ru.gardetra.sbis.communicator.declaration.send_message.SendMessageUseCase
import ru.gardetra.sbis.communicator.generated.ChatController
import ru.gardetra.sbis.communicator.generated.ContactsController
import ru.gardetra.sbis.communicator.generated.DialogAttachmentsController
import ru.gardetra.sbis.communicator.generated.DialogController
import ru.gardetra.sbis.communicator.generated.DialogDocumentController
import ru.gardetra.sbis.communicator.generated.MailController
import ru.gardetra.sbis.communicator.generated.MessageCollectionStorageProvider
import ru.gardetra.sbis.communicator.generated.MessageController
import ru.gardetra.sbis.communicator.generated.RecipientsController
import ru.gardetra.sbis.communicator.generated.ThemeController
import ru.gardetra.sbis.communicator.generated.ThemeParticipantsController
import ru.gardetra.sbis.design.cloud_view.content.audio.WaveformDownscaleUtil
import ru.gardetra.sbis.design.cloud_view.content.utils.BaseMessageResourceHolder
import ru.gardetra.sbis.design.cloud_view.content.utils.MessageResourcesHolder
import ru.gardetra.sbis.design.list_header.format.ListDateFormatter
import ru.gardetra.sbis.design.message_panel.decl.record.AudioWaveformHelper
import ru.gardetra.sbis.mvp.multiselection.MultiSelectionResultManager
import ru.gardetra.sbis.person_decl.profile.PersonActivityStatusNotifier
import ru.gardetra.sbis.plugin_struct.utils.SbisThemedContext

/**
 * Модуль с зависимостями общей части коммуникаций
 *
 */
@Module
internal class CommunicatorCommonModule {

    /**
     * ContactsController.instance() is not called by this method; it is passed in a lambda to
     * DependencyProvider.create, which decides when to call it. The explicit JvmName fixes the JVM
     * method name that the generated component code calls. The same pattern holds for the
     * controller bindings that follow.
     */
    @CommunicatorCommonScope
    @Provides
    @JvmName("provideContactsController\$communicator_common_release")
    internal fun provideContactsController(): DependencyProvider<ContactsController> = DependencyProvider.create { ContactsController.instance() }

    /**
     * This wrapper is the one MessageController binding of the component. The access provider, the
     * audio waveform helper and the background sync manager all receive this same scoped object.
     */
    @CommunicatorCommonScope
    @Provides
    @JvmName("provideMessageController\$communicator_common_release")
    internal fun provideMessageController(): DependencyProvider<MessageController> = DependencyProvider.create { MessageController.instance() }

    /**
     * Same lazy-lambda pattern, for ChatController.
     */
    @CommunicatorCommonScope
    @Provides
    @JvmName("provideChatController\$communicator_common_release")
    internal fun provideChatController(): DependencyProvider<ChatController> = DependencyProvider.create { ChatController.instance() }

    /**
     * This ThemeController wrapper is passed to CommunicatorCommonDependency.getThemeRepository in
     * provideThemeRepository, so the repository is built on top of it.
     */
    @CommunicatorCommonScope
    @Provides
    @JvmName("provideThemeController\$communicator_common_release")
    internal fun provideThemeController(): DependencyProvider<ThemeController> = DependencyProvider.create { ThemeController.instance() }

    /**
     * Unlike its neighbours, this method is not internal and has no JvmName, so its JVM name is
     * the plain Kotlin name. The lambda pattern is the same.
     */
    @CommunicatorCommonScope
    @Provides
    fun provideRecipientsController(): DependencyProvider<RecipientsController> = DependencyProvider.create { RecipientsController.instance() }

    /**
     * Same lazy-lambda pattern, for DialogController.
     */
    @CommunicatorCommonScope
    @Provides
    @JvmName("provideDialogController\$communicator_common_release")
    internal fun provideDialogController(): DependencyProvider<DialogController> = DependencyProvider.create { DialogController.instance() }

    /**
     * Same lazy-lambda pattern, for MessageCollectionStorageProvider.
     */
    @CommunicatorCommonScope
    @Provides
    @JvmName("provideMessageCollectionStorageProvider\$communicator_common_release")
    internal fun provideMessageCollectionStorageProvider(): DependencyProvider<MessageCollectionStorageProvider> = DependencyProvider.create { MessageCollectionStorageProvider.instance() }

    /**
     * Same lazy-lambda pattern, for ThemeParticipantsController.
     */
    @CommunicatorCommonScope
    @Provides
    @JvmName("provideThemeParticipantsController\$communicator_common_release")
    internal fun provideThemeParticipantsController(): DependencyProvider<ThemeParticipantsController> = DependencyProvider.create { ThemeParticipantsController.instance() }

    /**
     * Same lazy-lambda pattern, for MailController.
     */
    @CommunicatorCommonScope
    @Provides
    @JvmName("provideMailController\$communicator_common_release")
    internal fun provideMailController(): DependencyProvider<MailController> = DependencyProvider.create { MailController.instance() }

    /**
     * Same lazy-lambda pattern, for DialogDocumentController.
     */
    @CommunicatorCommonScope
    @Provides
    @JvmName("provideDialogDocumentController\$communicator_common_release")
    internal fun provideDialogDocumentController(): DependencyProvider<DialogDocumentController> = DependencyProvider.create { DialogDocumentController.instance() }

    /**
     * The method name and its JvmName both spell "provider". Renaming either changes the JVM name
     * that generated code refers to.
     */
    @CommunicatorCommonScope
    @Provides
    @JvmName("providerDialogAttachmentsController\$communicator_common_release")
    internal fun providerDialogAttachmentsController(): DependencyProvider<DialogAttachmentsController> = DependencyProvider.create { DialogAttachmentsController.instance() }

    /**
     * Same lazy-lambda pattern, for AttachmentController.
     */
    @CommunicatorCommonScope
    @Provides
    @JvmName("provideAttachmentController\$communicator_common_release")
    internal fun provideAttachmentController(): DependencyProvider<AttachmentController> = DependencyProvider.create { AttachmentController.instance() }

    /**
     * This one does not call instance(). It calls AttachmentController.dataSource(), so the data
     * source is looked up through the controller's static API rather than through a controller
     * object.
     */
    @CommunicatorCommonScope
    @Provides
    @JvmName("provideAttachmentDataSource\$communicator_common_release")
    internal fun provideAttachmentDataSource(): DependencyProvider<AttachmentDataSource> = DependencyProvider.create { AttachmentController.dataSource() }

    @CommunicatorCommonScope
    @Provides
    @JvmName("provideContactsControllerWrapper\$communicator_common_release")
    internal fun provideContactsControllerWrapper(contactsControllerProvider: DependencyProvider<ContactsController>): ContactsControllerWrapper {
        // The wrapper receives the DependencyProvider rather than a ContactsController, so the
        // controller lookup stays deferred until the wrapper uses it.
        return ContactsControllerWrapperImpl(contactsControllerProvider)
    }

    /**
     * Binds the WaveformDownscaleUtil interface from the design module to the communicator's
     * MessageController-based implementation.
     */
    @CommunicatorCommonScope
    @Provides
    @JvmName("provideWaveformDownscaleUtil\$communicator_common_release")
    internal fun provideWaveformDownscaleUtil(): WaveformDownscaleUtil = MessageControllerWaveformDownscaleUtil()

    /**
     * The Context comes from elsewhere in the graph; this module does not provide it.
     */
    @CommunicatorCommonScope
    @Provides
    @JvmName("provideQuickShareHelper\$communicator_common_release")
    internal fun provideQuickShareHelper(context: Context): QuickShareHelper = QuickShareHelperImpl(context)

    @CommunicatorCommonScope
    @Provides
    @JvmName("provideSendMessageUseCase\$communicator_common_release")
    internal fun provideSendMessageUseCase(dependency: CommunicatorCommonDependency): SendMessageUseCase {
        // All three interactors are created here with new, not injected. They are private to this
        // use case and not shared with other bindings. Only the attachments interactor needs the
        // external dependency.
        return SendMessageUseCaseImpl(
                attachmentsInteractor = AttachmentsInteractorImpl(dependency),
                draftInteractor = MessageDraftInteractorImpl(),
                sendMessageInteractor = SendMessageInteractorImpl()
        )
    }

    /**
     * Binds the shared AnalyticsUtil interface to the communicator implementation, created with no
     * arguments.
     */
    @CommunicatorCommonScope
    @Provides
    @JvmName("provideAnalyticsUtil\$communicator_common_release")
    internal fun provideAnalyticsUtil(): AnalyticsUtil = CommunicatorAnalyticsUtil()

    @CommunicatorCommonScope
    @Provides
    @JvmName("provideAttachmentRequestAccessProvider\$communicator_common_release")
    internal fun provideAttachmentRequestAccessProvider(controllerProvider: DependencyProvider<MessageController>): AttachmentRequestAccessProvider {
        // The access provider is built on the shared MessageController wrapper, not on a fresh
        // controller lookup.
        return AttachmentRequestAccessProviderImpl(controllerProvider)
    }

    /**
     * The binding key is the generic MultiSelectionResultManager<DialogSelectionResult>. Consumers
     * must ask for exactly that parameterized type, not for DialogSelectionResultManager.
     */
    @CommunicatorCommonScope
    @Provides
    @JvmName("provideDialogSelectionResultManager\$communicator_common_release")
    internal fun provideDialogSelectionResultManager(): MultiSelectionResultManager<DialogSelectionResult> {
        return DialogSelectionResultManager()
    }

    /**
     * Because the binding is scoped, whoever publishes a theme result and whoever listens for it
     * get the same manager object.
     */
    @CommunicatorCommonScope
    @Provides
    @JvmName("provideConversationThemeResultManager\$communicator_common_release")
    internal fun provideConversationThemeResultManager(): ConversationThemeResultManager {
        return ConversationThemeResultManagerImpl()
    }

    /**
     * The repository is not constructed in this module; the external dependency supplies it.
     */
    @CommunicatorCommonScope
    @Provides
    @JvmName("provideThemeRepository\$communicator_common_release")
    internal fun provideThemeRepository(
            dependency: CommunicatorCommonDependency,
            themeController: DependencyProvider<ThemeController>,
            avatarPrefetchHelper: PersonAvatarPrefetchHelper
    ): ThemeRepository {
        // Passes the scoped ThemeController wrapper, so the repository and other consumers share
        // one controller provider.
        val themeRepository = dependency.getThemeRepository(themeController)
        // The avatar helper is attached before the repository is returned. Every consumer
        // therefore receives a repository that already has it set, and the setter runs once per
        // component because of the scope.
        themeRepository.setAvatarPrefetchHelper(avatarPrefetchHelper)
        return themeRepository
    }

    /**
     * The waveform helper needs both a cache location on disk and access to the message
     * controller.
     */
    @CommunicatorCommonScope
    @Provides
    @JvmName("provideAudioWaveformHelper\$communicator_common_release")
    internal fun provideAudioWaveformHelper(
            context: Context,
            messageControllerProvider: DependencyProvider<MessageController>
    ): AudioWaveformHelper {
        // context.cacheDir.path is the absolute path string of the app's cache directory. The
        // helper gets that string, not a File or the Context.
        return MessagesAudioWaveformHelper(context.cacheDir.path, messageControllerProvider)
    }

    /**
     * Scoped, so the ThemeRepository built above and any other consumer share this one prefetch
     * helper.
     */
    @CommunicatorCommonScope
    @Provides
    @JvmName("providePersonAvatarPrefetchHelper\$communicator_common_release")
    internal fun providePersonAvatarPrefetchHelper(appContext: Context): PersonAvatarPrefetchHelper {
        return PersonAvatarPrefetchHelper(appContext)
    }

    /**
     * Several ListDateFormatter variants are bound separately by concrete type, so each consumer
     * injects exactly the format it needs. This variant is the only one built without a Context.
     */
    @CommunicatorCommonScope
    @Provides
    @JvmName("provideDateWithMonth\$communicator_common_release")
    internal fun provideDateWithMonth(): ListDateFormatter.DateWithMonth {
        return ListDateFormatter.DateWithMonth()
    }

    /**
     * Context-based variant, keyed by ListDateFormatter.DateTimeWithTodayCellsWithTime.
     */
    @CommunicatorCommonScope
    @Provides
    @JvmName("provideDateTimeWithTodayCellsWithTimeFormatter\$communicator_common_release")
    internal fun provideDateTimeWithTodayCellsWithTimeFormatter(context: Context): ListDateFormatter.DateTimeWithTodayCellsWithTime {
        return ListDateFormatter.DateTimeWithTodayCellsWithTime(context)
    }

    /**
     * The method name differs from the type it returns: it binds DateTimeWithTodayShort. Injection
     * sites must use that type.
     */
    @CommunicatorCommonScope
    @Provides
    @JvmName("provideTimeWithTodayAndDateElse\$communicator_common_release")
    internal fun provideTimeWithTodayAndDateElse(context: Context): ListDateFormatter.DateTimeWithTodayShort {
        return ListDateFormatter.DateTimeWithTodayShort(context)
    }

    /**
     * Context-based variant, keyed by ListDateFormatter.DateTimeWithTodayStandard.
     */
    @CommunicatorCommonScope
    @Provides
    @JvmName("provideDateTimeWithTodayStandard\$communicator_common_release")
    internal fun provideDateTimeWithTodayStandard(context: Context): ListDateFormatter.DateTimeWithTodayStandard {
        return ListDateFormatter.DateTimeWithTodayStandard(context)
    }

    /**
     * Context-based variant, keyed by ListDateFormatter.DateTimeWithToday.
     */
    @CommunicatorCommonScope
    @Provides
    @JvmName("provideDateTimeWithTodayFormatter\$communicator_common_release")
    internal fun provideDateTimeWithTodayFormatter(context: Context): ListDateFormatter.DateTimeWithToday {
        return ListDateFormatter.DateTimeWithToday(context)
    }

    /**
     * Scoped, so provideConversationMapper receives this same mapper instance.
     */
    @CommunicatorCommonScope
    @Provides
    @JvmName("provideConversationThemingModelMapper\$communicator_common_release")
    internal fun provideConversationThemingModelMapper(): ConversationThemingModelMapper {
        return ConversationThemingModelMapper()
    }

    /**
     * The notifier is not a Dagger parameter. It is read from the static CommunicatorCommonPlugin
     * when this method runs, so the graph does not track that dependency.
     */
    @CommunicatorCommonScope
    @Provides
    @JvmName("provideCommunicatorActivityStatusSubscriptionInitializer\$communicator_common_release")
    internal fun provideCommunicatorActivityStatusSubscriptionInitializer(): CommunicatorActivityStatusSubscriptionInitializer {
        // The result of get() must be a PersonActivityStatusNotifier; otherwise the as cast throws
        // ClassCastException while the component builds this object.
        return CommunicatorActivityStatusSubscriptionInitializer(
            CommunicatorCommonPlugin.personActivityStatusNotifierProvider.get() as PersonActivityStatusNotifier
        )
    }

    /**
     * No new object is made here: the feature is the dependency object itself.
     */
    @CommunicatorCommonScope
    @Provides
    @JvmName("provideFeature\$communicator_common_release")
    internal fun provideFeature(dependency: CommunicatorCommonDependency): CommunicatorCommonFeature {
        // The object bound as CommunicatorCommonDependency must also implement
        // CommunicatorCommonFeature, or this cast throws ClassCastException.
        return dependency as CommunicatorCommonFeature
    }

    /**
     * The mapper takes a themed context instead of a plain Context. It gets an attachment mapper
     * created in REGISTRY view mode. If complainServiceProvider is null, the safe call passes null
     * as the complain service instead of failing.
     */
    @CommunicatorCommonScope
    @Provides
    @JvmName("provideConversationMapper\$communicator_common_release")
    internal fun provideConversationMapper(
            context: SbisThemedContext,
            dependency: CommunicatorCommonDependency,
            conversationThemingModelMapper: ConversationThemingModelMapper
    ): ConversationMapper = ConversationMapper(
        context,
        dependency.createAttachmentRegisterModelMapper(AttachmentsViewMode.REGISTRY),
        dependency.complainServiceProvider?.complainService,
        conversationThemingModelMapper
    )

    /**
     * Date-only variant, keyed by ListDateFormatter.DatesOnlyWithToday.
     */
    @CommunicatorCommonScope
    @Provides
    @JvmName("provideDatesOnlyWithTodayFormatter\$communicator_common_release")
    internal fun provideDatesOnlyWithTodayFormatter(context: Context): ListDateFormatter.DatesOnlyWithToday {
        return ListDateFormatter.DatesOnlyWithToday(context)
    }

    /**
     * The message resource holder is built from the themed context, while the attachment holder
     * below uses the plain Context.
     */
    @CommunicatorCommonScope
    @Provides
    @JvmName("provideMessageResourcesHolder\$communicator_common_release")
    internal fun provideMessageResourcesHolder(context: SbisThemedContext): MessageResourcesHolder {
        return BaseMessageResourceHolder(context)
    }

    /**
     * Binds the shared DetailAttachmentResourcesHolder interface to the communicator's own holder.
     */
    @CommunicatorCommonScope
    @Provides
    @JvmName("provideAttachmentResourcesHolder\$communicator_common_release")
    internal fun provideAttachmentResourcesHolder(context: Context): DetailAttachmentResourcesHolder {
        return CommunicatorAttachmentResourcesHolder(context)
    }

    /**
     * Background sync combines app lifecycle tracking, injected from outside this module, with the
     * shared MessageController wrapper.
     */
    @CommunicatorCommonScope
    @Provides
    @JvmName("provideMessagesBackgroundSyncManager\$communicator_common_release")
    internal fun provideMessagesBackgroundSyncManager(
            context: Context,
            appLifecycleTracker: AppLifecycleTracker,
            messageControllerProvider: DependencyProvider<MessageController>
    ): MessagesBackgroundSyncManager {
        // The arguments are passed positionally in the order context, tracker, controller
        // provider, which must match the constructor's order.
        return MessagesBackgroundSyncManager(context, appLifecycleTracker, messageControllerProvider)
    }

    /**
     * Built from the graph's Context; one instance per component.
     */
    @CommunicatorCommonScope
    @Provides
    @JvmName("provideDirectShareHelper\$communicator_common_release")
    internal fun provideDirectShareHelper(context: Context): DirectShareHelper {
        return DirectShareHelper(context)
    }

    /**
     * The return type is inferred, so the binding key is the concrete ConversationEventsPublisher
     * class. Scoping means publishers and subscribers within the component share one instance.
     */
    @CommunicatorCommonScope
    @Provides
    @JvmName("provideConversationEventsPublisher\$communicator_common_release")
    internal fun provideConversationEventsPublisher() = ConversationEventsPublisher()
}
