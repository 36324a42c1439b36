package ru.gardetra.sbis.common_views.scaletype

import kotlin.math.max

/**
 * Реализация [com.facebook.drawee.drawable.ScaleType], которая масштабирование, ограниченое заданным процентом, в ц
 * ентр изображения. Масштабирование происходит пропорционально по x и y координатам, изображение может выходить за
 * пределы контейнера, центр масштабированного изображения совпадает с центром контейнера
 */
object LimitedCenterCropScaleType : LimitedCenterScaleType() {
    /**
     * Takes the larger scale so the image covers the container on both axes, still capped at 5x.
     */
    override fun selectScale(scaleX: Float, scaleY: Float): Float {
        return max(scaleX, scaleY)
    }
}
