package ru.gardetra.sbis.videocall.camera.decl

import kotlinx.coroutines.flow.StateFlow

/**
 * Захват камеры. Владельцы приобретают доступ через [acquire] и получают [CameraLease].
 */
interface Camera {

    /** Текущее состояние. */
    val state: StateFlow<CameraState>

    /**
     * Приобретает доступ к камере под именем [owner].
     *
     * @param config размер и FPS захвата.
     */
    fun acquire(
        owner: String,
        config: CaptureConfig = CaptureConfig.DEFAULT,
    ): CameraLease
}
