/*
 * Adds indent pixels of empty space around a text fragment without changing the text. getSize
 * reports the text width plus the indent. draw shifts the text right by the indent when isBefore,
 * and otherwise leaves the gap after it.
 */
package ru.gardetra.sbis.design.text_span.span

import android.graphics.Canvas
import android.graphics.Paint
import android.text.style.ReplacementSpan
import kotlin.math.ceil

/**
 * Спан, добавляющий к фрагменту текста отступ [indent] пикселей: перед ним, если [isBefore], иначе после.
 */
class CharIndentSpan @JvmOverloads constructor(
    private val indent: Int,
    private val isBefore: Boolean = true
) : ReplacementSpan() {

    override fun getSize(paint: Paint, text: CharSequence, start: Int, end: Int, fm: Paint.FontMetricsInt?): Int {
        // Line metrics come from the host paint, so line height is unchanged.
        fm?.let { paint.getFontMetricsInt(it) }
        // e.g. 33.2 px of text with indent 8 gives 34 + 8 = 42.
        return ceil(paint.measureText(text, start, end)).toInt() + indent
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
        canvas.drawText(text, start, end, if (isBefore) x + indent else x, y.toFloat(), paint)
    }
}
