/*
 * Draws a fragment followed by sequence without adding sequence to the text. getSize reserves
 * width for both, and draw places sequence right after the fragment's measured width. Both parts
 * use the host paint.
 */
package ru.gardetra.sbis.design.text_span.span

import android.graphics.Canvas
import android.graphics.Paint
import android.text.style.ReplacementSpan
import kotlin.math.ceil

/**
 * Спан, дописывающий после фрагмента текста декоративную последовательность [sequence]
 * (например, разделитель разрядов), не меняя сам текст.
 */
class CharSequenceSpan(private val sequence: CharSequence) : ReplacementSpan() {

    override fun getSize(paint: Paint, text: CharSequence, start: Int, end: Int, fm: Paint.FontMetricsInt?): Int {
        fm?.let { paint.getFontMetricsInt(it) }
        // Widths are summed before rounding up, e.g. 20.4 + 3.3 gives 24.
        return ceil(paint.measureText(text, start, end) + paint.measureText(sequence, 0, sequence.length)).toInt()
    }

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
        canvas.drawText(text, start, end, x, y.toFloat(), paint)
        // Its x must use the same measurement as getSize so the sequence ends inside the reserved
        // width.
        canvas.drawText(sequence, 0, sequence.length, x + paint.measureText(text, start, end), y.toFloat(), paint)
    }
}
