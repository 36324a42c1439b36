/*
 * Draws one line of text horizontally centred between left and right on a canvas, shortening it
 * with a ".." suffix when it does not fit. onDraw first runs measureText, which stores the string
 * to draw in textToBeDrawn, and then drawCenter positions it.
 */
package ru.gardetra.sbis.calendar.docs.schedule_vacation_list.view.grid_table_view.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.text.TextPaint
import android.util.DisplayMetrics
import ru.gardetra.sbis.design.R
import ru.gardetra.sbis.design.utils.ThemeUtil

class ScheduleTextViewDelegate(val context: Context) {
    var text = ""
        set(value) {
            field = value
        }

    private val textPaint = TextPaint(Paint.ANTI_ALIAS_FLAG).apply {
        color = ThemeUtil.getThemeColorInt(context, R.attr.textColor)
        textSize = ThemeUtil.getDimen(context, R.attr.fontSize_3xs_scaleOn)
    }
    private var textRect: Rect = Rect()
    private val ellipseSuffix = ".."
    private var textToBeDrawn: String = text

    /**
     * Three density-independent pixels converted to pixels; at 480 dpi this is 3 × 480 / 160 = 9
     * px, which lifts the baseline above the vertical centre.
     */
    private val scheduleTextViewTranslation: Float by lazy {
        (3) * (context.resources.displayMetrics.densityDpi / DisplayMetrics.DENSITY_DEFAULT.toFloat())
    }

    private fun drawCenter(canvas: Canvas, left: Int, right: Int, paint: Paint, text: String ) {
        canvas.getClipBounds(textRect)
        // The clip height must be read here, because textRect is reused and getTextBounds
        // overwrites it on the next lines.
        val cHeight = textRect.height()
        paint.textAlign = Paint.Align.LEFT
        paint.getTextBounds(text, 0, text.length, textRect)
        // Centres the measured glyph width in the span; for example, left 10, right 110 and width
        // 40 give 50 − 20 + 10 = 40.
        val x = (right - left) / 2f - textRect.width() / 2f + left
        val y = cHeight / 2f - scheduleTextViewTranslation
        canvas.drawText(text, x, y, paint)
    }

    private fun measureText(left: Int, right: Int) {
        textToBeDrawn = ""
        if (textPaint.measureText(text) <= right - left) {
            textToBeDrawn = text
            return
        }

        val ellipseSuffixWidth = textPaint.measureText(ellipseSuffix)

        // Отрезаем по символу с конца, пока текст с суффиксом не поместится (не короче 3 символов)
        var i = 0
        // If no prefix of at least three characters fits, textToBeDrawn stays empty and onDraw
        // draws nothing.
        while (text.length - i >= 3) {
            val currentText = text.substring(0, text.length - i)
            if (textPaint.measureText(currentText) <= right - left - ellipseSuffixWidth) {
                textToBeDrawn = currentText + ellipseSuffix
                return
            }

            if (i++ >= text.length) {
                break
            }
        }
    }

    fun onDraw(canvas: Canvas, left: Int, right: Int) {
        measureText(left, right)
        if (textToBeDrawn.isNotEmpty()) {
            drawCenter(canvas, left, right, textPaint, textToBeDrawn)
        }
    }

}
