package ru.gardetra.sbis.communication_decl.communicator.media.data

/**
 * Тип медиа-сообщения.
 */
enum class MediaType {
    /** Аудиосообщение. */
    AUDIO,

    /** Видеосообщение. */
    VIDEO
}
