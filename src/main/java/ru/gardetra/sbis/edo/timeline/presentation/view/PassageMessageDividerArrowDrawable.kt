/*
 * Background drawable that draws a thin chevron pointing up: two segments meet at the top centre
 * of the bounds and end at its bottom corners. Colour and width are fixed at construction, and
 * alpha and colour filter act on the same paint.
 */
package ru.gardetra.sbis.edo.timeline.presentation.view

import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.drawable.Drawable
import androidx.annotation.ColorInt
import androidx.annotation.Dimension

/**
 * [Drawable], на канвасе которого рисуются линии фона, используемого в виджете
 * пересылки сообщения.
 *
 * @param lineColor          цвет границы и разделителей.
 * @param lineStrokeWidth    ширина границы и разделителей.
 */
internal class PassageMessageDividerArrowDrawable(
        @ColorInt lineColor: Int,
        @Dimension lineStrokeWidth: Int
) : Drawable() {

    private val dividerPaint = Paint().apply {
        isAntiAlias = true
        style = Paint.Style.FILL
        strokeWidth = lineStrokeWidth.toFloat()
        color = lineColor
    }

    override fun draw(canvas: Canvas) {
        // For bounds 0,0,200,40 the segments run from (0,40) to (100,0) and from (100,0) to
        // (200,40).
        canvas.drawLines(floatArrayOf(
                0f, bounds.bottom*1f, bounds.right/2f, bounds.top*1f,
                bounds.right/2f, bounds.top*1f, bounds.right*1f, bounds.bottom*1f
        ), dividerPaint)
    }

    override fun setAlpha(alpha: Int) {
        dividerPaint.alpha = alpha
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        dividerPaint.colorFilter = colorFilter
    }

    override fun getOpacity(): Int = PixelFormat.TRANSLUCENT
}
