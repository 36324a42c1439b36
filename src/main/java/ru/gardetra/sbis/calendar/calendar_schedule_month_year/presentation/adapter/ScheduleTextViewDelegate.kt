/*
 * Draws one line of text centred horizontally between two x positions on a canvas, cutting it
 * short with a ".." suffix when it does not fit. onDraw first calls measureText, which stores the
 * fitted string in textToBeDrawn, and then passes that string to drawCenter. textRect is reused,
 * first for the clip bounds and then for the text bounds. The text should be set before onDraw is
 * called.
 */
package ru.gardetra.sbis.calendar.calendar_schedule_month_year.presentation.adapter

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.text.TextPaint

import ru.gardetra.sbis.design.R
import ru.gardetra.sbis.design.utils.ThemeUtil

class ScheduleTextViewDelegate(val context: Context) {

    private val textPaint = TextPaint(Paint.ANTI_ALIAS_FLAG).apply {
        color = ThemeUtil.getThemeColorInt(context, R.attr.textColor)
        textSize = ThemeUtil.getDimen(context, R.attr.fontSize_3xs_scaleOn)
    }

    /**
     * Текст
     */
    var text: String = ""

    private var textRect = Rect()

    private val ellipseSuffix = ".."

    private var textToBeDrawn = text

    /**
     * Three density-independent pixels (densityDpi / 160 is the dp scale, so 480 dpi gives 3 × 3 =
     * 9 px), subtracted from the clip's vertical middle to get the text baseline.
     */
    private val scheduleTextViewTranslation: Float by lazy {
        context.resources.displayMetrics.densityDpi / 160f * 3f
    }

    private fun drawCenter(canvas: Canvas, start: Int, end: Int, paint: Paint, text: String) {
        canvas.getClipBounds(textRect)
        val cHeight: Int = textRect.height()
        val width: Float = (end - start).toFloat()
        paint.textAlign = Paint.Align.LEFT
        paint.getTextBounds(text, 0, text.length, textRect)
        // Centres the measured text bounds in the start..end span: with start 100, end 200 and
        // text width 40, x = 50 - 20 + 100 = 130.
        val x: Float = width / 2f - textRect.width() / 2f + start
        canvas.drawText(text, x, cHeight / 2f - scheduleTextViewTranslation, paint)
    }

    private fun measureText(start: Int, end: Int) {
        val width = end - start
        // Reset here so an empty result means "draw nothing"; empty text also measures 0 and ends
        // up empty.
        textToBeDrawn = ""
        if (textPaint.measureText(text) <= width) {
            textToBeDrawn = text
        } else {
            val ellipseWidth = textPaint.measureText(ellipseSuffix)
            val withElipsesWidth = width - ellipseWidth
            for (i in 0 until text.length) {
                // Gives up once fewer than three characters would remain, leaving textToBeDrawn
                // empty so onDraw skips drawing.
                if (text.length - i < 3) return
                // Drops one trailing character per pass until the prefix plus ".." fits within the
                // width.
                val shorterText = text.substring(0, text.length - i)
                if (textPaint.measureText(shorterText) <= withElipsesWidth) {
                    textToBeDrawn = shorterText + ellipseSuffix
                    return
                }
            }
        }
    }

    fun onDraw(canvas: Canvas, start: Int, end: Int) {
        measureText(start, end)
        if (textToBeDrawn.isNotEmpty()) {
            drawCenter(canvas, start, end, textPaint, textToBeDrawn)
        }
    }
}
