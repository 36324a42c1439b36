package ru.gardetra.sbis.attachments.models

/**
 * Интерфейс, описывающий видео-вложение, находящееся в СЭД.
 *
 * @property convertedVideoUrl Ссылка на сконвертированное видео.
 */
interface AttachmentEdoVideoModel : AttachmentEdoFileModel {
    /**
     * Ссылка на сконвертированное видео.
     */
    val convertedVideoUrl: String?
}
