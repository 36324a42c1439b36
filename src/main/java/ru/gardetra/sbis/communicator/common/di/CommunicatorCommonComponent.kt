/*
 * Declares the Dagger graph for the shared communications code: the nested Builder must receive a
 * CommonSingletonComponent and a CommunicatorCommonDependency, whose exposed bindings, together
 * with CommunicatorCommonModule, satisfy every provision property listed here. Consumers read
 * controllers, mappers, helpers and date formatters straight off the component instead of
 * injecting them. Bindings annotated with CommunicatorCommonScope are kept once per component
 * instance, so sharing them depends on everyone using the same instance. getInstance ignores its
 * context argument and returns the instance held by CommunicatorCommonPlugin, which keeps that
 * sharing in place.
 */
package ru.gardetra.sbis.communicator.common.di

import android.content.Context
import android.content.SharedPreferences

import dagger.Component

import ru.gardetra.sbis.attachments.decl.action.AttachmentRequestAccessProvider
import ru.gardetra.sbis.attachments_mobile.generated.AttachmentController
import ru.gardetra.sbis.common.data.DependencyProvider
import ru.gardetra.sbis.common.di.CommonSingletonComponent
import ru.gardetra.sbis.common.lifecycle.AppLifecycleTracker
import ru.gardetra.sbis.common.rx.RxBus
import ru.gardetra.sbis.common.util.ClipboardManager
import ru.gardetra.sbis.common.util.FileUriUtil
import ru.gardetra.sbis.common.util.NetworkUtils
import ru.gardetra.sbis.common.util.ResourceProvider
import ru.gardetra.sbis.common.util.scroll.ScrollHelper
import ru.gardetra.sbis.common.util.uri.UriWrapper
import ru.gardetra.sbis.common_views.DetailAttachmentResourcesHolder
import ru.gardetra.sbis.communication_decl.analytics.AnalyticsUtil
import ru.gardetra.sbis.communicator.common.CommunicatorCommonPlugin
import ru.gardetra.sbis.communicator.common.background_sync.MessagesBackgroundSyncManager
import ru.gardetra.sbis.communicator.common.contract.CommunicatorCommonDependency
import ru.gardetra.sbis.communicator.common.contract.CommunicatorCommonFeature
import ru.gardetra.sbis.communicator.common.conversation.ConversationEventsPublisher
import ru.gardetra.sbis.communicator.common.crud.ThemeRepository
import ru.gardetra.sbis.communicator.common.data.theme.ConversationMapper
import ru.gardetra.sbis.communicator.common.data.theme.ConversationThemingModelMapper
import ru.gardetra.sbis.communicator.common.dialog_selection.DialogSelectionResult
import ru.gardetra.sbis.communicator.common.push.MessagesPushManager
import ru.gardetra.sbis.communicator.common.themes_registry.ConversationThemeResultManager
import ru.gardetra.sbis.communicator.common.util.CommunicatorActivityStatusSubscriptionInitializer
import ru.gardetra.sbis.communicator.common.util.PersonAvatarPrefetchHelper
import ru.gardetra.sbis.communicator.common.util.share.direct_share.DirectShareHelper
import ru.gardetra.sbis.communicator.contacts_declaration.controller.ContactsControllerWrapper
import ru.gardetra.sbis.communicator.generated.ChatController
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
import ru.gardetra.sbis.design.cloud_view.content.utils.MessageResourcesHolder
import ru.gardetra.sbis.design.list_header.format.ListDateFormatter
import ru.gardetra.sbis.design.message_panel.decl.record.AudioWaveformHelper
import ru.gardetra.sbis.mvp.multiselection.MultiSelectionResultManager
import ru.gardetra.sbis.plugin_struct.feature.Feature
import ru.gardetra.sbis.plugin_struct.utils.SbisThemedContext

/**
 * DI-компонент общей части коммуникаций. Привязки со скоупом [CommunicatorCommonScope] создаются
 * один раз на экземпляр компонента, остальное берётся из [CommonSingletonComponent] и
 * [CommunicatorCommonDependency].
 */
@CommunicatorCommonScope
@Component(
    dependencies = [CommonSingletonComponent::class, CommunicatorCommonDependency::class],
    modules = [CommunicatorCommonModule::class]
)
/**
 * Extending Feature lets the component itself be passed wherever the plugin structure expects a
 * Feature.
 */
interface CommunicatorCommonComponent : Feature {

    /**
     * Dagger implements this builder; build() throws IllegalStateException if either dependency
     * setter was not called first, so both are mandatory.
     */
    @Component.Builder
    interface Builder {
        /**
         * Calling a setter twice keeps the last value, and the order of the two setters does not
         * matter.
         */
        fun commonSingletonComponent(commonSingletonComponent: CommonSingletonComponent): Builder
        /**
         * The same object passed here is what the dependency property below returns.
         */
        fun dependency(communicatorCommonDependency: CommunicatorCommonDependency): Builder
        fun build(): CommunicatorCommonComponent
    }

    // <editor-fold desc="Components">

    val feature: CommunicatorCommonFeature
    val dependency: CommunicatorCommonDependency
    val context: Context
    val themedContext: SbisThemedContext

    // </editor-fold>

    // <editor-fold desc="Decl dependency providing">

    val fileUriUtil: FileUriUtil
    val appRxBus: RxBus
    val networkUtils: NetworkUtils
    val clipboardManager: ClipboardManager
    val scrollHelper: ScrollHelper
    val resourceProvider: ResourceProvider
    val uriWrapper: UriWrapper
    val sharedPreferences: SharedPreferences
    val appLifecycleTracker: AppLifecycleTracker
    val messagesPushManager: MessagesPushManager

    // </editor-fold>

    // <editor-fold desc="Controllers">

    val messageController: DependencyProvider<MessageController>
    /**
     * Controllers are exposed wrapped in DependencyProvider; consumers such as
     * AttachmentRequestAccessProviderImpl call get() at use time rather than holding the
     * controller itself.
     */
    val chatController: DependencyProvider<ChatController>
    val themeController: DependencyProvider<ThemeController>
    val recipientsController: DependencyProvider<RecipientsController>
    val dialogController: DependencyProvider<DialogController>
    val storageProvider: DependencyProvider<MessageCollectionStorageProvider>
    val themeParticipantsController: DependencyProvider<ThemeParticipantsController>
    /**
     * A getter-style function is an ordinary provision method for Dagger, so it behaves the same
     * as the properties around it.
     */
    fun getMailController(): DependencyProvider<MailController>
    val dialogDocumentController: DependencyProvider<DialogDocumentController>
    val dialogAttachmentsController: DependencyProvider<DialogAttachmentsController>
    val attachmentController: DependencyProvider<AttachmentController>
    /**
     * Exposed as the wrapper interface, not a DependencyProvider; ContactsControllerWrapperImpl
     * implements it and resolves its controller on each import.
     */
    val contactsControllerWrapper: ContactsControllerWrapper

    // </editor-fold>

    // <editor-fold desc="Providing">

    val themeRepository: ThemeRepository
    val conversationMapper: ConversationMapper
    val conversationThemingModelMapper: ConversationThemingModelMapper
    val conversationThemeResultManager: ConversationThemeResultManager
    val conversationEventsPublisher: ConversationEventsPublisher
    /**
     * Parameterised by DialogSelectionResult, so Dagger binds it apart from a
     * MultiSelectionResultManager of any other type.
     */
    val dialogSelectionResultManager: MultiSelectionResultManager<DialogSelectionResult>
    val messageResourceHolder: MessageResourcesHolder
    val detailAttachmentResourceHolder: DetailAttachmentResourcesHolder
    /**
     * MessageControllerWaveformDownscaleUtil implements this interface by handing the waveform to
     * the message controller singleton.
     */
    val waveformDownscaleUtil: WaveformDownscaleUtil
    val audioWaveformHelper: AudioWaveformHelper
    /**
     * Comes from CommunicatorCommonModule through the factory that follows, whose scope metadata
     * is CommunicatorCommonScope, so one instance is kept per component.
     */
    val analyticsUtil: AnalyticsUtil
    /**
     * AttachmentRequestAccessProviderImpl implements this interface over the message controller's
     * access request.
     */
    val attachmentRequestAccessProvider: AttachmentRequestAccessProvider
    val avatarPrefetchHelper: PersonAvatarPrefetchHelper
    val communicatorActivityStatusSubscriptionInitializer: CommunicatorActivityStatusSubscriptionInitializer
    /**
     * Its constructor takes a context, an AppLifecycleTracker and a message controller provider,
     * all of which this component also exposes.
     */
    val messagesBackgroundSyncManager: MessagesBackgroundSyncManager
    val directShareHelper: DirectShareHelper
    /**
     * Each formatter variant is its own nested type of ListDateFormatter, so each is bound and
     * requested separately by that exact type.
     */
    val dateTimeWithTodayFormatter: ListDateFormatter.DateTimeWithToday
    val dateTimeWithTodayCellsWithTimeFormatter: ListDateFormatter.DateTimeWithTodayCellsWithTime
    val datesOnlyWithTodayFormatter: ListDateFormatter.DatesOnlyWithToday
    val dateTimeWithTodayStandardFormatter: ListDateFormatter.DateTimeWithTodayStandard
    val dateTimeWithTodayShort: ListDateFormatter.DateTimeWithTodayShort
    val dateWithMonthFormatter: ListDateFormatter.DateWithMonth

    // </editor-fold>

    companion object {

        /**
         * Получает инстанс компонента из плагина общей части коммуникаций.
         * @param context контекст
         * @return компонент
         */
        @JvmStatic
        fun getInstance(context: Context): CommunicatorCommonComponent =
            CommunicatorCommonPlugin.communicatorCommonComponent
    }
}
