package ru.gardetra.sbis.common_views.scaletype

import kotlin.math.min

/**
 * Реализация [com.facebook.drawee.drawable.ScaleType], которая масштабирование, ограниченое заданным процентом, в ц
 * ентр изображения. Масштабирование происходит пропорционально по x и y координатам, изображение не выходит за
 * пределы контейнера, центр масштабированного изображения совпадает с центром контейнера
 */
object LimitedFitCenterScaleType : LimitedCenterScaleType() {

    /**
     * Takes the smaller scale so the whole image stays inside the container, still capped at 5x.
     */
    override fun selectScale(scaleX: Float, scaleY: Float): Float {
        return min(scaleX, scaleY)
    }
}
