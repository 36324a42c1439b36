package ru.gardetra.sbis.design.video_message_view.model

/**
 * Реализация данных облака видеосообщения [VideoMessageCloudViewData].
 */
data class DefaultVideoMessageViewData(
    override val messageText: CharSequence? = null,
    override val content: List<VideoMessageContent> = emptyList()
) : VideoMessageCloudViewData
