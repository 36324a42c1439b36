package ru.gardetra.sbis.communicator.common.di

import android.content.Context

import dagger.Module
import dagger.Provides

import ru.gardetra.sbis.attachments.decl.action.AttachmentRequestAccessProvider
import ru.gardetra.sbis.attachments.generated.AttachmentDataSource
import ru.gardetra.sbis.attachments.ui.view.register.AttachmentsViewMode
import ru.gardetra.sbis.attachments_mobile.generated.AttachmentController
import ru.gardetra.sbis.common.data.DependencyProvider
import ru.gardetra.sbis.communication_decl.analytics.AnalyticsUtil
import ru.gardetra.sbis.communication_decl.communicator.media.waveform.WaveformDownscaleUtil
import ru.gardetra.sbis.communicator.common.CommunicatorCommonPlugin
import ru.gardetra.sbis.communicator.common.analytics.CommunicatorAnalyticsUtil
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
import ru.gardetra.sbis.communicator.common.util.PersonAvatarPrefetchHelper
import ru.gardetra.sbis.communicator.common.util.share.quick_share.QuickShareHelper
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
     * The lambda keeps ContactsController.instance() from running while the graph is built; it
     * runs only when the provider invokes it. The same applies to the other controller providers
     * below.
     */
    @CommunicatorCommonScope
    @Provides
    internal fun provideContactsController(): DependencyProvider<ContactsController> = DependencyProvider.create { ContactsController.instance() }

    @CommunicatorCommonScope
    @Provides
    internal fun provideMessageController(): DependencyProvider<MessageController> = DependencyProvider.create { MessageController.instance() }

    @CommunicatorCommonScope
    @Provides
    internal fun provideChatController(): DependencyProvider<ChatController> = DependencyProvider.create { ChatController.instance() }

    @CommunicatorCommonScope
    @Provides
    internal fun provideThemeController(): DependencyProvider<ThemeController> = DependencyProvider.create { ThemeController.instance() }

    @CommunicatorCommonScope
    @Provides
    fun provideRecipientsController(): DependencyProvider<RecipientsController> = DependencyProvider.create { RecipientsController.instance() }

    @CommunicatorCommonScope
    @Provides
    internal fun provideDialogController(): DependencyProvider<DialogController> = DependencyProvider.create { DialogController.instance() }

    @CommunicatorCommonScope
    @Provides
    internal fun provideMessageCollectionStorageProvider(): DependencyProvider<MessageCollectionStorageProvider> = DependencyProvider.create { MessageCollectionStorageProvider.instance() }

    @CommunicatorCommonScope
    @Provides
    internal fun provideThemeParticipantsController(): DependencyProvider<ThemeParticipantsController> = DependencyProvider.create { ThemeParticipantsController.instance() }

    @CommunicatorCommonScope
    @Provides
    internal fun provideMailController(): DependencyProvider<MailController> = DependencyProvider.create { MailController.instance() }

    @CommunicatorCommonScope
    @Provides
    internal fun provideDialogDocumentController(): DependencyProvider<DialogDocumentController> = DependencyProvider.create { DialogDocumentController.instance() }

    @CommunicatorCommonScope
    @Provides
    internal fun providerDialogAttachmentsController(): DependencyProvider<DialogAttachmentsController> = DependencyProvider.create { DialogAttachmentsController.instance() }

    @CommunicatorCommonScope
    @Provides
    internal fun provideAttachmentController(): DependencyProvider<AttachmentController> = DependencyProvider.create { AttachmentController.instance() }

    /**
     * The attachment data source comes from AttachmentController.dataSource(), not from the
     * controller instance, so it is a separate binding from provideAttachmentController.
     */
    @CommunicatorCommonScope
    @Provides
    internal fun provideAttachmentDataSource(): DependencyProvider<AttachmentDataSource> = DependencyProvider.create { AttachmentController.dataSource() }

    /**
     * The wrapper gets the ContactsController provider, not a controller, so the controller is not
     * obtained while this binding is created.
     */
    @CommunicatorCommonScope
    @Provides
    internal fun provideContactsControllerWrapper(contactsControllerProvider: DependencyProvider<ContactsController>): ContactsControllerWrapper {
        return ContactsControllerWrapperImpl(contactsControllerProvider)
    }

    @CommunicatorCommonScope
    @Provides
    internal fun provideWaveformDownscaleUtil(): WaveformDownscaleUtil = MessageControllerWaveformDownscaleUtil()

    @CommunicatorCommonScope
    @Provides
    internal fun provideQuickShareHelper(context: Context): QuickShareHelper = QuickShareHelperImpl(context)

    @CommunicatorCommonScope
    @Provides
    internal fun provideSendMessageUseCase(dependency: CommunicatorCommonDependency): SendMessageUseCase {
        // The three interactors are created here rather than injected, so each use case gets its
        // own copies and they are not shared with other bindings. Only the attachments interactor
        // needs the dependency.
        return SendMessageUseCaseImpl(
                attachmentsInteractor = AttachmentsInteractorImpl(dependency),
                messageDraftInteractor = MessageDraftInteractorImpl(),
                sendMessageInteractor = SendMessageInteractorImpl()
        )
    }

    @CommunicatorCommonScope
    @Provides
    internal fun provideAnalyticsUtil(): AnalyticsUtil = CommunicatorAnalyticsUtil()

    /**
     * Access requests go through the MessageController provider, the same scoped provider used by
     * the waveform helper.
     */
    @CommunicatorCommonScope
    @Provides
    internal fun provideAttachmentRequestAccessProvider(controllerProvider: DependencyProvider<MessageController>): AttachmentRequestAccessProvider {
        return AttachmentRequestAccessProviderImpl(controllerProvider)
    }

    /**
     * Consumers must ask for the generic MultiSelectionResultManager<DialogSelectionResult> type;
     * the concrete class is not bound. Being scoped, one manager carries results between the
     * screens of a component.
     */
    @CommunicatorCommonScope
    @Provides
    internal fun provideDialogSelectionResultManager(): MultiSelectionResultManager<DialogSelectionResult> {
        return DialogSelectionResultManager()
    }

    /**
     * Scoped, so whoever publishes a theme result and whoever reads it share one manager.
     */
    @CommunicatorCommonScope
    @Provides
    internal fun provideConversationThemeResultManager(): ConversationThemeResultManager {
        return ConversationThemeResultManagerImpl()
    }

    @CommunicatorCommonScope
    @Provides
    internal fun provideThemeRepository(
            dependency: CommunicatorCommonDependency,
            themeController: DependencyProvider<ThemeController>,
            avatarPrefetchHelper: PersonAvatarPrefetchHelper
    ): ThemeRepository {
        // The repository comes from the dependency, and the avatar prefetch helper is attached
        // before it is returned, so no consumer gets it without one. The helper is the scoped
        // instance from providePersonAvatarPrefetchHelper, shared with its other users.
        val themeRepository = dependency.getThemeRepository(themeController)
        themeRepository.setAvatarPrefetchHelper(avatarPrefetchHelper)
        return themeRepository
    }

    @CommunicatorCommonScope
    @Provides
    internal fun provideAudioWaveformHelper(
            context: Context,
            messageControllerProvider: DependencyProvider<MessageController>
    ): AudioWaveformHelper {
        // Waveform data is kept under the app cache directory, which Android may clear, so it must
        // be producible again on demand.
        return MessagesAudioWaveformHelper(context.cacheDir.path, messageControllerProvider)
    }

    @CommunicatorCommonScope
    @Provides
    internal fun providePersonAvatarPrefetchHelper(appContext: Context): PersonAvatarPrefetchHelper {
        return PersonAvatarPrefetchHelper(appContext)
    }

    /**
     * Each formatter type is bound separately, and all except DateWithMonth need a Context.
     */
    @CommunicatorCommonScope
    @Provides
    internal fun provideDateWithMonth(): ListDateFormatter.DateWithMonth {
        return ListDateFormatter.DateWithMonth()
    }

    @CommunicatorCommonScope
    @Provides
    internal fun provideDateTimeWithTodayCellsWithTimeFormatter(context: Context): ListDateFormatter.DateTimeWithTodayCellsWithTime {
        return ListDateFormatter.DateTimeWithTodayCellsWithTime(context)
    }

    @CommunicatorCommonScope
    @Provides
    internal fun provideTimeWithTodayAndDateElse(context: Context): ListDateFormatter.DateTimeWithTodayShort {
        return ListDateFormatter.DateTimeWithTodayShort(context)
    }

    @CommunicatorCommonScope
    @Provides
    internal fun provideDateTimeWithTodayStandard(context: Context): ListDateFormatter.DateTimeWithTodayStandard {
        return ListDateFormatter.DateTimeWithTodayStandard(context)
    }

    @CommunicatorCommonScope
    @Provides
    internal fun provideDateTimeWithTodayFormatter(context: Context): ListDateFormatter.DateTimeWithToday {
        return ListDateFormatter.DateTimeWithToday(context)
    }

    @CommunicatorCommonScope
    @Provides
    internal fun provideConversationThemingModelMapper(): ConversationThemingModelMapper {
        return ConversationThemingModelMapper()
    }

    @CommunicatorCommonScope
    @Provides
    internal fun provideCommunicatorActivityStatusSubscriptionInitializer(): CommunicatorActivityStatusSubscriptionInitializer {
        // The provider's value is cast unchecked; if it is not a PersonActivityStatusNotifier,
        // building this initializer throws ClassCastException. The lookup runs once per component
        // because of the scope.
        return CommunicatorActivityStatusSubscriptionInitializer(
            CommunicatorCommonPlugin.personActivityStatusNotifierProvider.get() as PersonActivityStatusNotifier
        )
    }

    @CommunicatorCommonScope
    @Provides
    internal fun provideFeature(dependency: CommunicatorCommonDependency): CommunicatorCommonFeature {
        // The feature is the dependency object itself, so whatever implements
        // CommunicatorCommonDependency must also implement CommunicatorCommonFeature. Otherwise
        // the cast throws when the feature is first injected.
        return dependency as CommunicatorCommonFeature
    }

    @CommunicatorCommonScope
    @Provides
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
     * The return type is inferred, so the binding is for ConversationEventsPublisher itself. The
     * scope keeps publishers and subscribers on one instance.
     */
    @CommunicatorCommonScope
    @Provides
    internal fun provideConversationEventsPublisher() = ConversationEventsPublisher()
}
