package ru.gardetra.sbis.communication_decl.communicator.media.data

/**
 * Источник медиасообщения для плеера.
 */
sealed class MediaSource {

    /** Данные для получения медиафайла. */
    abstract val data: SourceData

    /**
     * Источник аудиосообщения.
     *
     * @property data данные для получения аудиофайла.
     */
    data class AudioSource(override val data: SourceData) : MediaSource()

    /**
     * Источник видеосообщения.
     *
     * @property data данные для получения видеофайла.
     */
    data class VideoSource(override val data: SourceData) : MediaSource()
}
