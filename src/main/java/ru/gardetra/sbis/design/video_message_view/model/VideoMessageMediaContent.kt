package ru.gardetra.sbis.design.video_message_view.model

import ru.gardetra.sbis.communication_decl.communicator.media.MediaMessage
import ru.gardetra.sbis.design.video_message_view.message.data.VideoMessageViewData

/**
 * Контент видеосообщения с видео.
 *
 * @property videoMessageViewData данные видео
 * @property actionListener слушатель действий над видео
 */
data class VideoMessageMediaContent(
    val videoMessageViewData: VideoMessageViewData,
    val actionListener: MediaMessage.ActionListener?
) : VideoMessageContent
