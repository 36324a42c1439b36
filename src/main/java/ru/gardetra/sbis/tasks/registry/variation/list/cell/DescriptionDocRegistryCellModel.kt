package ru.gardetra.sbis.tasks.registry.variation.list.cell

import ru.gardetra.sbis.design.audio_player_view.view.preview.data.AudioPreviewData
import ru.gardetra.sbis.design.video_message_view.preview.data.VideoPreviewData

/**
 * Модель текста ячейки в реестре.
 * @see DescriptionDocRegistryCellView
 */
class DescriptionDocRegistryCellModel(
    val text: String,
    val textHighlights: List<IntRange>,
    val media: Media?
) {

    /** Медиа контент описания ячейки. */
    sealed class Media {
        /** Данные аудио вью. */
        data class Audio(val data: AudioPreviewData) : Media()
        /** Данные видео вью. */
        data class Video(val data: VideoPreviewData) : Media()
    }

}
