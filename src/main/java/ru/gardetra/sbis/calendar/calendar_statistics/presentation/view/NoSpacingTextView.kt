/*
 * Shrinks a text view that may choose its own width down to its widest laid-out line, so wrapped
 * text leaves no unused width after drawing.
 */
package ru.gardetra.sbis.calendar.calendar_statistics.presentation.view

import android.content.Context
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatTextView

import kotlin.jvm.JvmOverloads
import kotlin.math.ceil

/**
 * Класс - обертка для текстового поля, был создан для того, чтобы убрать extraSpacing, которое остается после отрисовки.
 */
internal class NoSpacingTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)

        // The parent imposed an exact width, so it is kept as measured.
        if (MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.EXACTLY) {
            return
        }

        val layout = layout
        val lines = layout.lineCount

        if (lines <= 0) {
            return
        }
        var maxWidth = 0f
        for (i in 0 until lines) {
            val width = layout.getLineWidth(i)
            maxWidth = maxWidth.coerceAtLeast(width)
        }

        // Rounds the widest line up. For example, lines of 120.3 and 98.0 px give 121, and with a
        // measured width of 160 the view is measured again capped at 121.
        val minWidth = ceil(maxWidth.toDouble()).toInt()
        if (minWidth < measuredWidth) {
            super.onMeasure(MeasureSpec.makeMeasureSpec(minWidth, MeasureSpec.AT_MOST), heightMeasureSpec)
        }
    }
}
