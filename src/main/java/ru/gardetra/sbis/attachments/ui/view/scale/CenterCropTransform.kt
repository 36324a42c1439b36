package ru.gardetra.sbis.attachments.ui.view.scale

import android.graphics.Matrix
import android.graphics.Rect
import kotlin.math.max
import kotlin.math.roundToInt

/**
 * Базовая реализация алгоритма пропорционального масштабирования View, с сохранением соотношения AR.
 *
 * Позиционит сдвиг центра View внури её родителя.
 *
 * [outMatrix] - выходная трансформированная матрица;
 * [bounds] - границы трансформируемой вьюхи;
 * [childWidth] - ширина view;
 * [childHeight] - высота view;
 * [focusX] - X центра View (от 0.0 до 1.0) по которой будет масштабирование;
 * [focusY] - Y центра View (от 0.0 до 1.0) по которой будет масштабирование.
 */
fun centerCropTransform(
    outMatrix: Matrix,
    bounds: Rect,
      childWidth: Int,
      childHeight: Int,
      focusX: Float,
      focusY: Float,
) {
    if (childWidth > 0 && childHeight > 0) {
        // Taking the larger ratio makes the scaled child cover bounds on both axes. For example,
        // bounds 200x100 and child 100x100 give a ratio of 2, so the child becomes 200x200.
        val viewportRatio: Float =
            max(bounds.width() / childWidth.toFloat(), bounds.height() / childHeight.toFloat())
        val scaleX = childWidth * viewportRatio
        val scaleY = childHeight * viewportRatio
        // The overflow (bounds minus scaled size) is zero or negative. Focus 0 aligns the leading
        // edges, 1 the trailing ones. With height overflow -100 and focusY 0.5, offsetY is top
        // minus 50.
        val offsetX: Float = bounds.left + (bounds.width() - scaleX) * focusX
        val offsetY: Float = bounds.top + (bounds.height() - scaleY) * focusY

        // scale
        outMatrix.setScale(viewportRatio, viewportRatio)
        // offset
        outMatrix.postTranslate(
            offsetX.roundToInt().toFloat(),
            offsetY.roundToInt().toFloat(),
        )
    } else {
        // A zero or negative child size would divide by zero, so an identity matrix is used
        // instead.
        outMatrix.reset()
    }
}
