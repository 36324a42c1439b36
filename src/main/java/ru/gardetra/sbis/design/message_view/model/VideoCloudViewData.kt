package ru.gardetra.sbis.design.message_view.model

import ru.gardetra.sbis.design.video_message_view.message.data.VideoMessageViewData

/**
 * Данные облака сообщения с контентом-видео
 *
 * @param messageData   данные сообщения
 * @param videoViewData данные для отображения видео контента
 *
 * @see MessageType.OUTCOME_VIDEO_MESSAGE
 * @see MessageType.INCOME_VIDEO_MESSAGE
 */
internal data class VideoCloudViewData(
    private val messageData: CoreMessageData,
    val videoViewData: VideoMessageViewData
) : CloudViewData, CoreMessageData by messageData {

    /**
     * outgoing is read through the delegated messageData. The type is fixed once at construction:
     * outgoing video is OUTCOME, incoming is INCOME.
     */
    override val type = if (outgoing) {
        MessageType.OUTCOME_VIDEO_MESSAGE
    } else {
        MessageType.INCOME_VIDEO_MESSAGE
    }
}
