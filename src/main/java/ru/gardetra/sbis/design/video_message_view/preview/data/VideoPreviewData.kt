package ru.gardetra.sbis.design.video_message_view.preview.data

import ru.gardetra.sbis.communication_decl.communicator.media.data.MediaSource

/**
 * Набор данных для отображения предпросмотра видео.
 *
 * @property videoSource источник видеофайла.
 * @property duration длина видео в секундах.
 */
data class VideoPreviewData(
    val videoSource: MediaSource.VideoSource,
    val duration: Int
)
