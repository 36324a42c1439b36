/*
 * Replaces a text run with the same glyphs, measured by the paint, and redraws them on a baseline
 * shifted to the line's top, bottom or center.
 */
package ru.gardetra.sbis.design.utils

import android.graphics.Canvas
import android.graphics.Paint
import android.text.style.ReplacementSpan
import android.view.Gravity
import kotlin.math.roundToInt

/**
 * Спан, прижимающий свой текст по вертикали внутри строки согласно [gravity]
 * ([Gravity.TOP], [Gravity.BOTTOM] или [Gravity.CENTER_VERTICAL]); иначе текст стоит на базовой линии.
 */
class GravitySnapHelper(private val gravity: Int) : ReplacementSpan() {

    /**
     * Font metrics are left untouched, so the line height stays as the other text on the line sets
     * it.
     */
    override fun getSize(paint: Paint, text: CharSequence?, start: Int, end: Int, fm: Paint.FontMetricsInt?): Int =
        text?.let { paint.measureText(it, start, end).roundToInt() } ?: 0

    override fun draw(
        canvas: Canvas,
        text: CharSequence?,
        start: Int,
        end: Int,
        x: Float,
        top: Int,
        y: Int,
        bottom: Int,
        paint: Paint
    ) {
        text ?: return
        val metrics = paint.fontMetricsInt
        val baseline = when (gravity and Gravity.VERTICAL_GRAVITY_MASK) {
            Gravity.TOP -> top - metrics.ascent
            Gravity.BOTTOM -> bottom - metrics.descent
            // Centers the glyph box: top 0, bottom 40, ascent -30 and descent 10 give baseline 30.
            Gravity.CENTER_VERTICAL -> (top + bottom - metrics.ascent - metrics.descent) / 2
            else -> y
        }
        canvas.drawText(text, start, end, x, baseline.toFloat(), paint)
    }
}
