package ru.gardetra.sbis.saby_maps.api.model.map

/**
 * Тип состояния камеры.
 */
enum class CameraStateType {
    /** Камера начала движение. */
    STARTED,

    /** Камера движется. */
    MOVING,

    /** Движение камеры отменено. */
    CANCELED,

    /** Камера остановилась. */
    IDLE
}
