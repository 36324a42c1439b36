/*
 * Draws its text and strikes it through with a line across the middle of the line box. getSize
 * measures the text and stores the width, and draw uses that width as the line length, so draw
 * depends on getSize having run first.
 */
package ru.gardetra.sbis.design.decorators.number

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.ReplacementSpan
import kotlin.math.roundToInt
import ru.gardetra.sbis.design.theme.global_variables.BorderThickness

/**
 * Реализация спана, реализующего эффект зачеркнутого текста
 */
internal class NumberDecoratorStrikethroughSpan(
    val width: Float
) : ReplacementSpan() {

    private var widthText: Float = 0f

    constructor(context: Context) : this(BorderThickness.S.getDimen(context))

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
        // text must be a Spanned because of the cast. The first foreground color span in range
        // overrides the paint color.
        val foregroundColor = (text as Spanned)
            .getSpans(start, end, ForegroundColorSpan::class.java)
            .firstOrNull()

        foregroundColor?.let { paint.color = it.foregroundColor }
        canvas.drawText(text, start, end, x, y.toFloat(), paint)
        // This is the midpoint of top and bottom: for example, top 0 and bottom 40 gives 20.
        val height = (top + bottom) / 2.0f
        paint.strokeWidth = width
        canvas.drawLine(x, height, x + widthText, height, paint)
    }

    override fun getSize(
        paint: Paint,
        text: CharSequence?,
        start: Int,
        end: Int,
        fm: Paint.FontMetricsInt?
    ): Int {
        // Copies the paint's metrics so the line height matches text that is not replaced.
        fm?.top = paint.fontMetricsInt.top
        fm?.ascent = paint.fontMetricsInt.ascent
        fm?.descent = paint.fontMetricsInt.descent
        fm?.bottom = paint.fontMetricsInt.bottom
        widthText = paint.measureText(text, start, end)
        return widthText.roundToInt()
    }
}
