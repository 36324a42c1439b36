package ru.gardetra.sbis.calendar_activity_tracking.helper

internal object ExifHelper {

    /**
     * Функция для получения поворота из ExifInterface
     *
     * @param orientation ориентация
     * @return поворот в градусах, который можно подставить в Matrix.postRotate()
     * для поворота своей [android.graphics.Bitmap]
     */
    fun getOrientation(orientation: Int): Int {
        // Mirrored EXIF codes share the angle of their unmirrored pair, so only the rotation is
        // returned; 1, 2 and unknown codes give 0.
        return when (orientation) {
            3, 4 -> 180
            5, 6 -> 90
            7, 8 -> 270
            else -> 0
        }
    }
}
