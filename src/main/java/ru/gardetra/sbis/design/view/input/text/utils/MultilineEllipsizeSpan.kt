/*
 * Draws one line of a multiline text cut to the canvas clip width, with trailing spaces removed
 * and an ellipsis character appended. getSize reports the full line width and font metrics only
 * when the span covers the stored range, and zero otherwise. draw skips drawing whenever the
 * stored range starts before the span start.
 */
package ru.gardetra.sbis.design.view.input.text.utils

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.text.style.ReplacementSpan
import kotlin.ranges.IntRange

/**
 * Реализует многоточие в конце строки многострочного текста с обрезкой пробелов перед ним.
 * Span должен покрывать диапазон строки, которую он заменяет.
 *
 * @property lineTextPositionRange диапазон позиций текста строки, к которой применяется многоточие
 */
internal class MultilineEllipsizeSpan(
    private val lineTextPositionRange: IntRange
) : ReplacementSpan() {

    /**
     * Filled with the canvas clip bounds on each draw and reused between calls.
     */
    private val bounds = Rect()

    override fun draw(
        canvas: Canvas,
        text: CharSequence,
        start: Int,
        end: Int,
        x: Float,
        top: Int,
        y: Int,
        bottom: Int, paint: Paint
    ) {
        if (lineTextPositionRange.first < start) {
            return
        }
        canvas.getClipBounds(bounds)
        // Width left for text is the clip right edge minus x minus the ellipsis width, e.g. right
        // 300, x 20 and ellipsis 12 leave 268.
        val available = (bounds.right - x) - paint.measureText("\u2026")
        // breakText counts how many characters, measured forward from the range start, fit in the
        // available width; adding start turns that count into an end index.
        var gotPos = start + paint.breakText(text, lineTextPositionRange.first, lineTextPositionRange.last, true, available, null)
        // Stops at start, so a line of only spaces draws just the ellipsis.
        while (gotPos > start && text[gotPos - 1] == ' ') {
            gotPos--
        }
        canvas.drawText(text, start, gotPos, x, y.toFloat(), paint)
        // The measured width of the drawn part is where the ellipsis begins.
        val measureText = paint.measureText(text, start, gotPos)
        canvas.drawText("\u2026", x + measureText, y.toFloat(), paint)
    }

    override fun getSize(paint: Paint, text: CharSequence, start: Int, end: Int, fm: Paint.FontMetricsInt?): Int {
        return if (!validateTextRange(text, start, end)) {
            // A new FontMetricsInt holds zeros, so the span takes no height or width.
            fm?.copyFrom(Paint.FontMetricsInt())
            0
        } else {
            fm?.copyFrom(paint.fontMetricsInt)
            paint.measureText(text, lineTextPositionRange.first, lineTextPositionRange.last).toInt()
        }
    }

    /**
     * Copies only top, ascent, descent and bottom.
     */
    private fun Paint.FontMetricsInt.copyFrom(metrics: Paint.FontMetricsInt) {
        top = metrics.top
        ascent = metrics.ascent
        descent = metrics.descent
        bottom = metrics.bottom
    }

    private fun validateTextRange(text: CharSequence, start: Int, end: Int): Boolean {
        // Valid when the span encloses the stored range, or when the stored range is exactly
        // 0..text.length.
        return (start <= lineTextPositionRange.first && end >= lineTextPositionRange.last)
                || lineTextPositionRange == 0..text.length
    }
}
