package ru.gardetra.sbis.message_panel.model

import java.util.UUID

/**
 * Цитируемое сообщение: его идентификатор, отправитель и текст.
 */
data class QuoteContent(
    val uuid: UUID,
    val sender: String,
    val text: String
)
