package ru.gardetra.sbis.common_views.scaletype

import android.graphics.Matrix
import android.graphics.Rect

import com.facebook.drawee.drawable.ScalingUtils

/**
 * Реализация [com.facebook.drawee.drawable.ScaleType], которая масштабирование, ограниченое заданным процентом, в ц
 * ентр изображения. Масштабирование происходит пропорционально по x и y координатам, масштаб выбирается в
 * [selectScale], центр масштабированного изображения совпадает с центром контейнера
 */
abstract class LimitedCenterScaleType : ScalingUtils.AbstractScaleType() {

    override fun getTransformImpl(
            outTransform: Matrix,
            parentRect: Rect,
            childWidth: Int,
            childHeight: Int,
            focusX: Float,
            focusY: Float,
            scaleX: Float,
            scaleY: Float
    ) {
        // The 5x cap keeps a small image from being enlarged more than fivefold, so it may not
        // fill or fit the container.
        val scale = selectScale(scaleX, scaleY).coerceAtMost(5f)

        // For example, parent left 0 and width 100, child 10 at scale 5 gives dx = 0.5 * (100 -
        // 50) = 25, which centres the image.
        val dx = parentRect.left + 0.5f * (parentRect.width() - childWidth * scale)
        val dy = parentRect.top + 0.5f * (parentRect.height() - childHeight * scale)
        outTransform.setScale(scale, scale)
        // postTranslate runs after the scale, so dx and dy are in parent coordinates and are not
        // multiplied by scale.
        outTransform.postTranslate((dx + 0.5f).toInt().toFloat(), (dy + 0.5f).toInt().toFloat())
    }

    /**
     * Выбирает масштаб из масштабов по x и y.
     */
    abstract fun selectScale(scaleX: Float, scaleY: Float): Float
}
