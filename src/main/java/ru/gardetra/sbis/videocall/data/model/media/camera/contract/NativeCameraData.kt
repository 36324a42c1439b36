package ru.gardetra.sbis.videocall.data.model.media.camera.contract

import ru.gardetra.sbis.videocall.data.model.CameraType
import ru.gardetra.sbis.videocall.data.model.media.camera.CameraVideoTrack

/**
 * Данные по состоянию камеры.
 */
data class NativeCameraData(

    /**
     * Ошибка от камеры.
     */
    val error: String? = null,

    /**
     * Стартовала ли камера.
     */
    val isStreaming: Boolean = false,

    /**
     * Видеотрек.
     */
    val videoTrack: CameraVideoTrack? = null,

    /**
     * Используемый тип камеры.
     */
    val usedCameraType: CameraType = CameraType.UNDEFINED,
)
