package ru.gardetra.sbis.message_panel.model

import java.util.UUID

/**
 * Редактируемое сообщение [messageUuid] и его текст [text].
 */
data class EditContent(val messageUuid: UUID, val text: String)
