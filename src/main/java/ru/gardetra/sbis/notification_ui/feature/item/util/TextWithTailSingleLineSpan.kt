package ru.gardetra.sbis.notification_ui.feature.item.util

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.text.style.ReplacementSpan

private const val ELLIPSIS = "\u2026"

/**
 * Этот span рисует текст вместе с хвостом, если всё вмещается в ширину родительского элемента,
 * или текст с многоточием и хвостом, если он шире.
 *
 * @param tail хвост для добавления в конец
 */
class TextWithTailSingleLineSpan(private val tail: String) : ReplacementSpan() {

    private val bounds = Rect()

    override fun getSize(
        paint: Paint,
        text: CharSequence,
        start: Int,
        end: Int,
        fm: Paint.FontMetricsInt?
    ): Int {
        return 0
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
        canvas.getClipBounds(bounds)
        // Available width runs from the drawing origin to the right edge of the canvas clip, not
        // to the span's own size.
        val maxWidth = bounds.right - x
        val textWithTail = text.toString() + tail
        // Измеряется тот же диапазон, что и рисуется ниже, включая хвост
        val width = paint.measureText(textWithTail, start, textWithTail.length)
        if (width <= maxWidth) {
            canvas.drawText(textWithTail, start, textWithTail.length, x, y.toFloat(), paint)
        } else {
            val tailWidth = paint.measureText(tail)
            // When even the tail alone does not fit, only the tail is drawn and the text is
            // dropped entirely.
            if (tailWidth >= maxWidth) {
                canvas.drawText(tail, x, y.toFloat(), paint)
            } else {
                val ellipsisWidth = paint.measureText(ELLIPSIS)
                // Example: maxWidth 100, tail 20 and ellipsis 10 leave 70 pixels for the text.
                val availableWidth = maxWidth - tailWidth - ellipsisWidth
                // breakText returns how many characters fit, so adding start turns it into an end
                // index.
                val endWithEllipsis = start + paint.breakText(text, start, end, true, availableWidth, null)
                val widthWithoutTail = paint.measureText(text, start, endWithEllipsis)
                canvas.drawText(text, start, endWithEllipsis, x, y.toFloat(), paint)
                // The ellipsis and tail are placed by measured width so they follow the cut text
                // with no gap.
                canvas.drawText(ELLIPSIS, x + widthWithoutTail, y.toFloat(), paint)
                canvas.drawText(tail, x + widthWithoutTail + ellipsisWidth, y.toFloat(), paint)
            }
        }
    }
}
