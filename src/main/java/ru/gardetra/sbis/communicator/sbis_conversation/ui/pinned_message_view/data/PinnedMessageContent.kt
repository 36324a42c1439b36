package ru.gardetra.sbis.communicator.sbis_conversation.ui.pinned_message_view.data

import ru.gardetra.sbis.attachments.ui.preview.preview.AttachmentPreviewViewModel
import ru.gardetra.sbis.design.audio_player_view.view.preview.data.AudioPreviewData
import ru.gardetra.sbis.design.video_message_view.preview.data.VideoPreviewData

/**
 * Контент закрепленного сообщения.
 */
sealed interface PinnedMessageContent {
    /**
     * Контент закрепленного видео-сообщения.
     *
     * @param title текст комментария.
     * @param previewData данные для отображения видео-сообщения.
     * @param previewModel модель предпросмотра кадра видео-сообщения.
     */
    data class VideoContent(
        val title: String?,
        val previewData: VideoPreviewData,
        val previewModel: AttachmentPreviewViewModel
    ) : PinnedMessageContent

    /**
     * Контент закрепленного аудио-сообщения.
     *
     * @param title текст комментария.
     * @param previewData данные для отображения аудио-сообщения.
     */
    data class AudioContent(
        val title: String?,
        val previewData: AudioPreviewData
    ) : PinnedMessageContent

    /**
     * Данные для отображения фото-вложения.
     *
     * @param previewData модель данных для предпросмотра вложения.
     */
    data class PhotoContent(
        val previewData: AttachmentPreviewViewModel
    ) : PinnedMessageContent
}
