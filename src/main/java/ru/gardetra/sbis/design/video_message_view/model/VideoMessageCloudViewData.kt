package ru.gardetra.sbis.design.video_message_view.model

/**
 * Данные облака видеосообщения.
 */
interface VideoMessageCloudViewData {

    /** Текст сообщения. */
    val messageText: CharSequence?

    /** Блоки контента видеосообщения. */
    val content: List<VideoMessageContent>
}
