package ru.gardetra.sbis.videocall.data.model.media.camera.contract

import kotlinx.coroutines.flow.Flow

/**
 * API для получения данных о камере
 */
interface NativeCameraDataApi {

    /**
     * Данные по состоянию камеры.
     */
    val dataFlow: Flow<NativeCameraData>
}
