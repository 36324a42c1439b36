package ru.gardetra.sbis.communicator.sbis_conversation.ui.pinned_message_view.data

import java.util.UUID

/**
 * Отображаемая модель закрепленного сообщения.
 *
 * @param uuid uuid закрепленного сообщения.
 * @param authorName имя автора сообщения.
 * @param text текст отображаемый в качестве превью.
 * @param timestamp дата создания закрепленного сообщения.
 * @param content контент закрепленного сообщения, в случае если оно содержит контент для отображения.
 *
 */
data class PinnedMessage(
    val uuid: UUID,
    val authorName: String,
    val text: String,
    val timestamp: Long,
    val content: PinnedMessageContent? = null
) {
    /** Признак того что закрепленное сообщение являтся видео-сообщением. */
    val isVideoPreview: Boolean
        get() = content is PinnedMessageContent.VideoContent
}
