package ru.gardetra.sbis.videocall.data.model

/**
 * Тип используемой камеры.
 */
enum class CameraType {
    /** Фронтальная камера. */
    FRONT,

    /** Тыловая камера. */
    REAR,

    /** Камера не определена (не используется). */
    UNDEFINED
}
