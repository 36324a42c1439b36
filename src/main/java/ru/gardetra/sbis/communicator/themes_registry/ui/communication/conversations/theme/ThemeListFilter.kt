package ru.gardetra.sbis.communicator.themes_registry.ui.communication.conversations.theme

import ru.gardetra.sbis.communicator.declaration.model.ChatType
import ru.gardetra.sbis.communicator.declaration.model.DialogType
import ru.gardetra.sbis.communicator.generated.ChatFilter
import ru.gardetra.sbis.communicator.generated.DialogFilter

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
