package ru.gardetra.sbis.communicator.themes_registry

import android.content.Context
import android.content.Intent
import androidx.fragment.app.Fragment
import java.util.ArrayList
import java.util.UUID
import ru.gardetra.sbis.common.util.UUIDUtils
import ru.gardetra.sbis.communication_decl.communicator.ui.NotificationListFragmentFactory
import ru.gardetra.sbis.communication_decl.selection.recipient.RecipientSelectionConfig
import ru.gardetra.sbis.communication_decl.theming.ConversationThemingModel
import ru.gardetra.sbis.communication_decl.selection.recipient.RecipientSelectionUseCase
import ru.gardetra.sbis.communicator.common.mail.MailAvailability
import ru.gardetra.sbis.communicator.common.themes_registry.AddChatParticipantsIntentFactory
import ru.gardetra.sbis.communicator.common.themes_registry.ChatCreationFragmentFactory
import ru.gardetra.sbis.communicator.common.themes_registry.ConversationParticipantsFactory
import ru.gardetra.sbis.communicator.common.themes_registry.ConversationParticipantsFragmentFactory
import ru.gardetra.sbis.communicator.common.themes_registry.ConversationSettingsIntentFactory
import ru.gardetra.sbis.communicator.common.themes_registry.ConversationSettingsMode
import ru.gardetra.sbis.communicator.declaration.counter.factory.CommunicatorCounterProviderFactory
import ru.gardetra.sbis.communicator.declaration.counter.nav_counters.CommunicatorNavCounters
import ru.gardetra.sbis.communicator.declaration.host_factory.ThemesRegistryHostFragmentFactory
import ru.gardetra.sbis.communicator.declaration.model.CommunicatorRegistryType
import ru.gardetra.sbis.communicator.declaration.theme.ThemesRegistryFragmentFactory
import ru.gardetra.sbis.communicator.generated.Permissions
import ru.gardetra.sbis.communicator.common.util.putDeeplinkIfNotNull
import ru.gardetra.sbis.communicator.themes_registry.contract.ThemesRegistryDependency
import ru.gardetra.sbis.communicator.themes_registry.ui.chatrecipientselection.chat_creation.ChatCreationFragment
import ru.gardetra.sbis.communicator.themes_registry.ui.communication.conversations.settings.SettingsIntentFactory
import ru.gardetra.sbis.communicator.themes_registry.ui.communication.conversations.theme.ThemeFragment
import ru.gardetra.sbis.communicator.themes_registry.ui.communication.conversations.theme.ThemeMode
import ru.gardetra.sbis.communicator.themes_registry.ui.conversationparticipants.ConversationParticipantsActivity
import ru.gardetra.sbis.deeplink.DeeplinkAction
import ru.gardetra.sbis.deeplink.NotificationsDeeplinkAction
import ru.gardetra.sbis.toolbox_decl.linkopener.LinkPreview

/**
 * Константы ссылки на оболочку реестра писем
 */
private const val MAIL_PATH_PREFIX = "/page/mail/"

/**
 * [E] параметр для URL, указывающий на тему.
 */
private const val MAIL_THEME_UUID_PARAMETER = "theme_id"

/**
 * [E] параметр для URL, указывающий на письмо.
 */
private const val MAIL_UUID_PARAMETER = "mail_id"

/**
 * [E] Извлекает идентификатор темы из ссылки на реестр писем.
 * @receiver объект, описывающий полученную ссылку
 * @return идентификатор темы, если сумел извлечь его из параметра ссылки или из [docUuid]
 */
fun LinkPreview.extractMailThemeUuid(): UUID? {
    (UUIDUtils.fromString(parameters[MAIL_THEME_UUID_PARAMETER])
        ?.takeIf { it != UUIDUtils.NIL_UUID }
        ?: UUIDUtils.fromString(docUuid)?.takeIf { it != UUIDUtils.NIL_UUID }
        )?.let { return it }
    // Reached when neither theme_id nor docUuid parses to a non-nil UUID; a nil theme_id falls
    // through to docUuid rather than ending the search.
    return null
}

/**
 * [E] Извлекает параметр идентификатора письма из ссылки на реестр писем.
 * @receiver объект, описывающий полученную ссылку
 * @return идентификатор письма, если сумел извлечь этот параметр из [href] или [fullUrl]
 */
fun LinkPreview.extractMailUuid(): UUID? {
    (UUIDUtils.fromString(parameters[MAIL_UUID_PARAMETER])
        ?.takeIf { it != UUIDUtils.NIL_UUID }
        ?: (href
            .takeIf { it.isNotBlank() } ?: fullUrl)
            .substringAfter(MAIL_PATH_PREFIX, "")
            .substringBefore('/')
            .substringBefore('_')
            .let(UUIDUtils::fromString)
        )
        ?.takeIf { it != UUIDUtils.NIL_UUID }
        ?.let { return it }
    // Reached when no non-nil UUID is found. A nil mail_id falls through to the path rather
    // than ending the search.
    return null
}

/**
 * Фасад реестра тем: фабрики экранов и интентов, которые плагин отдаёт как фичи, и внешние
 * зависимости реестра.
 */
object ThemesRegistryFacade :
    ThemesRegistryFragmentFactory,
    NotificationListFragmentFactory,
    AddChatParticipantsIntentFactory,
    ChatCreationFragmentFactory,
    ConversationParticipantsFactory,
    ConversationParticipantsFragmentFactory,
    ConversationSettingsIntentFactory,
    CommunicatorCounterProviderFactory,
    ThemesRegistryHostFragmentFactory,
    CommunicatorNavCounters.Provider,
    MailAvailability {

    /** Внешние зависимости реестра, собираются из фич плагина при первом обращении. */
    val themesRegistryDependency: ThemesRegistryDependency by lazy { ThemesRegistryDependencyImpl() }

    /** Почта есть, если подключена фича создания писем. */
    override val hasMailInApp: Boolean
        get() = ThemesRegistryPlugin.mailCreationProvider != null

    override fun createThemeFragment(type: CommunicatorRegistryType?): Fragment =
        ThemeFragment.newInstance(ThemeMode.Default, type)

    override fun createShareThemeFragment(type: CommunicatorRegistryType.ThemeRegistryType): Fragment =
        ThemeFragment.newInstance(ThemeMode.Sharing, type)

    override fun createSearchMessagesThemeFragment(conversationUuid: UUID, isChat: Boolean): Fragment =
        ThemeFragment.newInstance(ThemeMode.SearchMessages(conversationUuid), initAsChat = isChat)

    override fun createMailChainThemeFragment(chainUuid: UUID, channelUuid: UUID?, selectedMailUuid: UUID): Fragment =
        ThemeFragment.newInstance(ThemeMode.MailChain(chainUuid, channelUuid, selectedMailUuid))

    override fun createNotificationListFragment(deeplinkAction: NotificationsDeeplinkAction?): Fragment =
        ThemeFragment.newInstance(ThemeMode.NotificationList).apply { putDeeplinkIfNotNull(deeplinkAction) }

    override fun createThemeHostFragment(regType: CommunicatorRegistryType, action: DeeplinkAction?): Fragment =
        themesRegistryDependency.createCommunicatorHostFragment(regType, action)

    override fun createFragment(): Fragment = ChatCreationFragment()

    /** Добавление участников в чат [chatId] - экран выбора получателей в этом сценарии. */
    override fun createAddChatParticipantsIntent(context: Context, chatId: UUID): Intent =
        themesRegistryDependency.getRecipientSelectionIntent(
            context,
            RecipientSelectionConfig(RecipientSelectionUseCase.AddChatParticipants(chatId))
        )

    override fun createConversationParticipantsIntent(
        context: Context,
        conversationId: UUID,
        isGroup: Boolean,
        canAddParticipants: Boolean,
        isReadOnly: Boolean,
        title: String,
        permissions: Permissions?,
        participants: ArrayList<UUID>?
    ): Intent = ConversationParticipantsActivity.createIntent(
        context, conversationId, isGroup, canAddParticipants, isReadOnly, title, permissions, participants
    )

    override fun createChatSettingsIntent(context: Context, mode: ConversationSettingsMode.Channel): Intent =
        SettingsIntentFactory.createChatSettingsIntent(context, mode)

    override fun createDialogSettingsIntent(
        context: Context,
        dialogUuid: UUID,
        title: String?,
        canDelete: Boolean,
        isPrivateDialog: Boolean,
        currentTheme: ConversationThemingModel?
    ): Intent = SettingsIntentFactory.createDialogSettingsIntent(
        context, dialogUuid, title, canDelete, isPrivateDialog, currentTheme
    )
}
