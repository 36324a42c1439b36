/*
 * Draws a single-line span that, when wider than the canvas, ellipsizes only the text before
 * tailStart and draws the tail after it in full. getSize measures the range, copies the paint's
 * font metrics into the line metrics and stores the width in fullWidth. draw compares that stored
 * width with the canvas width, so getSize must run first. A negative tailStart ellipsizes the
 * whole text.
 */
package ru.gardetra.sbis.attachments.ui.view.collage.util

import android.graphics.Canvas
import android.graphics.Paint
import android.text.TextPaint
import android.text.TextUtils
import android.text.style.ReplacementSpan
import kotlin.math.roundToInt

/**
 * Спан для обрезки текста с "прилипшим" окончанием, которое всегда видно полностью.
 *
 * @param tailStart индекс, начиная с которого текст не будет обрезаться.
 */
internal class PermanentTailSpan(
    private val tailStart: Int
) : ReplacementSpan() {

    /**
     * Width from the last getSize call. It is zero until then, so draw takes the plain branch.
     */
    private var fullWidth: Int = 0

    private fun ellipsize(text: CharSequence, paint: Paint, width: Float) =
        TextUtils.ellipsize(text.toString(), TextPaint(paint), width, TextUtils.TruncateAt.END)

    override fun draw(
        canvas: Canvas,
        text: CharSequence,
        start: Int,
        end: Int,
        x: Float,
        top: Int,
        y: Int,
        bottom: Int,
        paint: Paint
    ) {
        when {
            // Example: with a 200 px canvas and a 40 px tail, the head is ellipsized into 160 px.
            fullWidth > canvas.width && tailStart >= 0 -> {
                val tailWidth = paint.measureText(text, tailStart, text.length)
                val headWithoutTail = text.subSequence(0, tailStart)
                val ellipsized = ellipsize(
                    headWithoutTail,
                    paint,
                    canvas.width - tailWidth
                )
                val ellipsizedWidth = paint.measureText(ellipsized, 0, ellipsized.length)
                canvas.drawText(ellipsized, 0, ellipsized.length, x, y.toFloat(), paint)
                // The tail starts at the measured end of the ellipsized head, so the two pieces
                // join with no gap.
                canvas.drawText(
                    text, tailStart, text.length, x + ellipsizedWidth, y.toFloat(), paint
                )
            }
            fullWidth > canvas.width ->
                ellipsize(text, paint, canvas.width.toFloat()).let {
                    canvas.drawText(it, 0, it.length, x, y.toFloat(), paint)
                }
            else -> canvas.drawText(text, start, end, x, y.toFloat(), paint)
        }
    }

    override fun getSize(
        paint: Paint,
        text: CharSequence?,
        start: Int,
        end: Int,
        fm: Paint.FontMetricsInt?
    ): Int {
        paint.fontMetrics.also {
            fm?.run {
                ascent = it.ascent.toInt()
                bottom = it.bottom.toInt()
                descent = it.descent.toInt()
                leading = it.leading.toInt()
                top = it.top.toInt()
            }
        }
        // The width is rounded to an integer for layout and kept for the next draw.
        return paint.measureText(text, start, end).roundToInt().also { fullWidth = it }
    }
}
