package ru.gardetra.sbis.design.view_ext.blurview

import android.graphics.Bitmap

/**
 * Алгоритм размытия изображения.
 */
interface BlurAlgorithm {

    /**
     * Размывает [bitmap] с радиусом [blurRadius] и возвращает результат (может быть тем же [bitmap]).
     */
    fun blur(bitmap: Bitmap, blurRadius: Float): Bitmap

    /**
     * Освобождает ресурсы алгоритма.
     */
    fun destroy()
}
