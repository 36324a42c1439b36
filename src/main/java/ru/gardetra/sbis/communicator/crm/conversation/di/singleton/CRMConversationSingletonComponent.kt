/*
 * Declares the app-scoped Dagger graph for CRM conversations. The caller supplies a
 * CommunicatorCommonComponent and a CRMConversationDependency through the builder, and the graph
 * exposes these plus the other listed objects as read-only getters. Dagger resolves each getter
 * from the common component's exposed getters, from CRMConversationSingletonModule or from the
 * bound dependency. It fails the build if any getter has no source.
 */
package ru.gardetra.sbis.communicator.crm.conversation.di.singleton

import android.content.Context
import dagger.BindsInstance
import dagger.Component
import ru.gardetra.sbis.common.data.DependencyProvider
import ru.gardetra.sbis.common.lifecycle.AppLifecycleTracker
import ru.gardetra.sbis.common.util.ClipboardManager
import ru.gardetra.sbis.common.util.NetworkUtils
import ru.gardetra.sbis.common.util.di.PerApp
import ru.gardetra.sbis.common.util.scroll.ScrollHelper
import ru.gardetra.sbis.common_views.DetailAttachmentResourcesHolder
import ru.gardetra.sbis.communicator.common.crud.ThemeRepository
import ru.gardetra.sbis.communicator.common.di.CommunicatorCommonComponent
import ru.gardetra.sbis.communicator.common.push.MessagesPushManager
import ru.gardetra.sbis.communicator.crm.conversation.contract.CRMConversationDependency
import ru.gardetra.sbis.communicator.generated.ChatController
import ru.gardetra.sbis.communicator.generated.DialogController
import ru.gardetra.sbis.communicator.generated.MessageController
import ru.gardetra.sbis.design.cloud_view.content.utils.MessageResourcesHolder
import ru.gardetra.sbis.design.cloud_view.content.utils.MessagesViewPool
import ru.gardetra.sbis.design.list_header.format.ListDateFormatter
import ru.gardetra.sbis.design.message_panel.decl.record.AudioWaveformHelper

/**
 * DI-компонент CRM-диалога уровня приложения: общие зависимости берутся из
 * [CommunicatorCommonComponent], пул view сообщений создаётся один раз.
 */
@PerApp
@Component(
    dependencies = [CommunicatorCommonComponent::class],
    modules = [CRMConversationSingletonModule::class]
)
interface CRMConversationSingletonComponent {

    val dependency: CRMConversationDependency
    val context: Context
    val audioWaveformHelper: AudioWaveformHelper
    val scrollHelper: ScrollHelper
    val appLifecycleTracker: AppLifecycleTracker
    val networkUtils: NetworkUtils
    val messagesPushManager: MessagesPushManager
    /**
     * Dagger keys these controller getters by the full DependencyProvider type, so a bare
     * MessageController, ChatController or DialogController binding would not satisfy them.
     */
    val messageController: DependencyProvider<MessageController>
    val detailAttachmentResourceHolder: DetailAttachmentResourcesHolder
    /**
     * The three formatters are different ListDateFormatter nested types, which lets Dagger tell
     * them apart without qualifiers.
     */
    val dateTimeWithTodayFormatter: ListDateFormatter.DateTimeWithToday
    val dateTimeWithTodayCellsWithTimeFormatter: ListDateFormatter.DateTimeWithTodayCellsWithTime
    val dateTimeWithTodayStandardFormatter: ListDateFormatter.DateTimeWithTodayStandard
    val clipboardManager: ClipboardManager
    val messageResourceHolder: MessageResourcesHolder
    val messagesViewPool: MessagesViewPool
    val chatController: DependencyProvider<ChatController>
    val dialogController: DependencyProvider<DialogController>
    val themeRepository: ThemeRepository

    @Component.Builder
    interface Builder {
        /**
         * Both setters must be called before build(); Dagger's builder throws
         * IllegalStateException when the common component or the dependency is missing.
         */
        fun communicatorCommonComponent(communicatorCommonComponent: CommunicatorCommonComponent): Builder

        @BindsInstance
        fun dependency(dependency: CRMConversationDependency): Builder
        fun build(): CRMConversationSingletonComponent
    }
}
