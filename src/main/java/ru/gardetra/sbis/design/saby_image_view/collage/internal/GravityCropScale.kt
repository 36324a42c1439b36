/*
 * Builds a crop-to-fill transform whose placement follows Android Gravity flags, exposed as a
 * SabyImageCustomScale.
 */
package ru.gardetra.sbis.design.saby_image_view.collage.internal

import android.graphics.Matrix
import android.graphics.Rect
import android.view.Gravity
import ru.gardetra.sbis.saby_image.decl.SabyImageCustomScale

/**
 * Масштабирование с обрезкой: изображение заполняет область целиком, а выступающая часть
 * отрезается со стороны, противоположной [gravity].
 */
internal class GravityCropScale(private val gravity: Int) : SabyImageCustomScale {

    override fun getTransform(
        outMatrix: Matrix,
        parentBounds: Rect,
        childWidth: Int,
        childHeight: Int,
        focusX: Float,
        focusY: Float
    ) {
        // The larger ratio makes the child cover the parent on both axes. For example, a 100x100
        // parent and a 200x100 child give max(0.5, 1) = 1.
        val scale = maxOf(
            parentBounds.width().toFloat() / childWidth,
            parentBounds.height().toFloat() / childHeight
        )
        // The overflow is zero or negative. With the numbers above, extraX = 100 - 200 = -100, and
        // centring shifts the image by -50.
        val extraX = parentBounds.width() - childWidth * scale
        val extraY = parentBounds.height() - childHeight * scale
        val dx = when (gravity and Gravity.HORIZONTAL_GRAVITY_MASK) {
            Gravity.LEFT, Gravity.START -> 0f
            Gravity.RIGHT, Gravity.END -> extraX
            else -> extraX / 2
        }
        val dy = when (gravity and Gravity.VERTICAL_GRAVITY_MASK) {
            Gravity.TOP -> 0f
            Gravity.BOTTOM -> extraY
            else -> extraY / 2
        }
        // Scaling is set first and translation is posted after it, so offsets are in parent
        // pixels. focusX and focusY are not used.
        outMatrix.setScale(scale, scale)
        outMatrix.postTranslate(parentBounds.left + dx, parentBounds.top + dy)
    }
}
