package ru.gardetra.sbis.communicator.themes_registry.ui.communication.conversations.theme

import java.util.UUID
import ru.gardetra.sbis.communicator.declaration.model.ChatType
import ru.gardetra.sbis.communicator.declaration.model.DialogType
import ru.gardetra.sbis.communicator.generated.ChatFilter
import ru.gardetra.sbis.communicator.generated.ConversationType
import ru.gardetra.sbis.communicator.generated.DialogFilter
import ru.gardetra.sbis.communicator.generated.ThemeFilter

private val NOTIFICATION_FOLDER_UUID = "80000000-0000-0000-0000-000000000000"

/**
 * Преобразует фильтр списка чатов [ChatType] в новый фильтр контроллера чатов [ChatFilter].
 */
fun ChatType?.asControllerChatFilter(): ChatFilter = when (this) {
    // A null chat type falls back to ALL, so an unset filter lists every chat.
    ChatType.ALL, null -> ChatFilter.ALL
    ChatType.UNREAD -> ChatFilter.UNREAD
    ChatType.HIDDEN -> ChatFilter.HIDDEN
}

/**
 * Преобразует фильтр списка диалогов [DialogType] в новый фильтр контроллера диалогов [DialogFilter].
 */
internal fun DialogType?.asControllerDialogFilter(): DialogFilter = when (this) {
    // Null also maps to ALL. With no else branch, a new DialogType value won't compile until it is
    // mapped here.
    DialogType.ALL, null -> DialogFilter.ALL
    DialogType.UNREAD -> DialogFilter.UNREAD
    DialogType.INCOMING -> DialogFilter.INCOMING
    DialogType.UNANSWERED -> DialogFilter.UNANSWERED
    DialogType.DELETED -> DialogFilter.DELETED
}

/**
 * Фильтр списка реестра тем: по режиму экрана [mode] и выбранным вкладке и фильтрам собирает
 * [ThemeFilter] контроллера тем.
 *
 * @property isChat     открыта вкладка чатов
 * @property dialogType фильтр списка диалогов
 * @property chatType   фильтр списка чатов
 * @property searchQuery строка поиска
 */
class ThemeListFilter(
    private val mode: ThemeMode,
    var isChat: Boolean,
    var dialogType: DialogType?,
    var chatType: ChatType?,
    var searchQuery: String = ""
) {

    /** Открыт список удалённых диалогов. */
    val isDeleted: Boolean
        get() = !isChat && dialogType == DialogType.DELETED

    /** Фильтр контроллера для текущего состояния. */
    fun buildFilter(): ThemeFilter = ThemeFilter().apply {
        themeType = if (isChat) ConversationType.CHAT else ConversationType.DIALOG
        dialogFilter = this@ThemeListFilter.dialogType.asControllerDialogFilter()
        chatFilter = this@ThemeListFilter.chatType.asControllerChatFilter()
        searchString = searchQuery
        when (mode) {
            is ThemeMode.SearchMessages -> theme = mode.uuid
            is ThemeMode.MailChain -> {
                themeType = ConversationType.MAIL
                theme = mode.uuid
                isMailChain = true
                mailChannel = mode.channelUuid
            }
            ThemeMode.NotificationList -> folderId = UUID.fromString(NOTIFICATION_FOLDER_UUID)
            ThemeMode.Default, ThemeMode.Sharing -> Unit
        }
    }
}
