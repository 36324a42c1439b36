package ru.gardetra.sbis.videocall.v2.domain.ports.camera

/**
 * UI-порт отображения превью камеры.
 */
fun interface CameraPreviewPort {

    /**
     * Показывает текущий контекст камеры на превью.
     */
    fun bind(context: CameraContext)
}
