/*
 * Draws one line of text centered between two x positions on a canvas, cutting it and adding a
 * two-dot suffix when it is too wide. Callers set text and then call onDraw, which measures before
 * drawing.
 */
package ru.gardetra.sbis.calendar.docs.schedule_vacation_list.view.table

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.text.TextPaint
import ru.gardetra.sbis.design.R
import ru.gardetra.sbis.design.utils.ThemeUtil

/**
 * Класс-делегат для рисования текста пиктограммы.
 */
internal class ScheduleTextViewDelegate(
    val context: Context
) {

    /**
     * Three dp converted to pixels (densityDpi / 160 is the dp scale), used to lift the text above
     * the vertical center.
     */
    private val scheduleTextViewTranslation by lazy { 3 * (context.resources.displayMetrics.densityDpi / 160f) }
    private val textPaint: TextPaint = TextPaint(Paint.ANTI_ALIAS_FLAG).apply {
        color = ThemeUtil.getThemeColorInt(context, R.attr.textColor)
        textSize = ThemeUtil.getDimen(context, R.attr.fontSize_3xs_scaleOn)
    }
    private var textRect: Rect = Rect()
    var text: String = ""
    private val ellipseSuffix = ".."
    /**
     * Set by measureText and cleared on every call, so it stays empty when no allowed prefix fits.
     */
    private var textToBeDrawn: String = text

    private fun drawCenter(canvas: Canvas, startX: Int, endX: Int, paint: Paint, text: String) {
        canvas.getClipBounds(textRect)
        val cHeight = textRect.height()
        paint.textAlign = Paint.Align.LEFT
        paint.getTextBounds(text, 0, text.length, textRect)
        // Example: startX 100, endX 300 and text width 50 give x = 100 - 25 + 100 = 175, so the
        // text spans 175 to 225.
        val x = (endX - startX).div(2f) - textRect.width().div(2f) + startX
        // The baseline uses half the canvas clip height, not the text's own height.
        val y = (cHeight.div(2f) - scheduleTextViewTranslation)
        canvas.drawText(text, x, y, paint)
    }

    private fun measureText(startX: Int, endX: Int) { // from startX to endX
        textToBeDrawn = ""
        val textWidth = textPaint.measureText(text)
        val deltaWidth = endX - startX
        if (textWidth <= deltaWidth) {
            textToBeDrawn = text
        } else {
            val newDeltaWidth = deltaWidth - textPaint.measureText(ellipseSuffix)
            for (i in 0 until text.length) {
                val index = text.length - i
                // Prefixes shorter than three characters are never drawn, so the loop ends with
                // nothing to paint.
                if (index < 3) {
                    break
                }
                val truncatedText = text.substring(startIndex = 0, endIndex = index)
                val truncatedTextWidth = textPaint.measureText(truncatedText)
                if (truncatedTextWidth <= newDeltaWidth) {
                    textToBeDrawn = truncatedText + ellipseSuffix
                    break
                }
            }
        }
    }

    fun onDraw(canvas: Canvas, startX: Int, endX: Int) {
        measureText(startX, endX)
        if (textToBeDrawn.isNotEmpty()) {
            drawCenter(canvas, startX, endX, textPaint, textToBeDrawn)
        }
    }
}
