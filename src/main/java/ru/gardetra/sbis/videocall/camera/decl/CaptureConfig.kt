package ru.gardetra.sbis.videocall.camera.decl

/**
 * Конфигурация захвата.
 *
 * @property width ширина захвата (px).
 * @property height высота захвата (px).
 * @property fps частота кадров.
 */
data class CaptureConfig(
    val width: Int,
    val height: Int,
    val fps: Int,
) {
    /** Площадь кадра в пикселях (ширина × высота). */
    val area: Int get() = width * height

    /**
     * DEFAULT is portrait, since width 480 is less than height 640. Its area is 480 × 640 = 307200
     * pixels.
     */
    companion object {
        /** По умолчанию: 480×640, 25 кадров/с. */
        val DEFAULT: CaptureConfig = CaptureConfig(width = 480, height = 640, fps = 25)
    }
}
