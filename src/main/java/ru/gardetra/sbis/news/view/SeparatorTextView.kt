/*
 * Draws a single-line text label with a horizontal line on each side at mid-height, filling the
 * space left beyond the text and a margin on both sides. The first text line's width is read from
 * the layout in onLayout and again in onDraw, and the side lines appear only when the text is
 * non-empty and fits with both margins.
 */
package ru.gardetra.sbis.news.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.text.TextPaint
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import ru.gardetra.sbis.design.theme.global_variables.BorderThickness
import ru.gardetra.sbis.design.theme.global_variables.Offset
import ru.gardetra.sbis.design.theme.global_variables.SeparatorColor

/**
 * Текстовое изображение разделителя с текстом по центру.
 *
 * @param [context] контекст приложения
 * @param [attrs] набор аттрибутов
 * @param [defStyle] стиль по умолчанию
 */
class SeparatorTextView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyle: Int = 0
) : AppCompatTextView(context, attrs, defStyle) {

    /**
     * Width of the first laid-out text line; it only holds a real value once a layout exists.
     */
    private var lineWidth: Float = 0f
    private val lineTextMargin: Int = Offset.M.getDimenPx(context)
    private val linePaint: TextPaint = TextPaint().apply {
        color = SeparatorColor.DEFAULT.getValue(context)
        style = Paint.Style.FILL
    }
    private val dividerHeight = BorderThickness.S.getDimenPx(context)

    init {
        // A single line lets line index 0 stand for the whole text width.
        isSingleLine = true
        setHorizontallyScrolling(false)
    }

    /**@SelfDocumented */
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        lineWidth = layout.getLineWidth(0)

        //проверка того, должны ли рисоваться разделительные линии
        if (lineWidth + lineTextMargin * 2 < width && lineWidth > 0f) {
            val centralHeight = height / 2f
            // Space per side, e.g. width 300, text 100, margin 16 gives (300 - 132) / 2 = 84 px.
            val allotedLineWidth = (width - (lineWidth + 2 * lineTextMargin)) / 2f

            canvas.apply {
                drawLine(0f, centralHeight - dividerHeight / 2f,
                        allotedLineWidth, centralHeight + dividerHeight / 2f, linePaint)
                // The right line mirrors the left one, running from allotedLineWidth before the
                // right edge to the edge itself.
                drawLine(width - allotedLineWidth, centralHeight - dividerHeight / 2f,
                        width.toFloat(), centralHeight + dividerHeight / 2f, linePaint)
            }
        }
    }

    /**@SelfDocumented */
    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        if (changed) {
            // The text width is re-read when the bounds change and on every draw.
            lineWidth = layout.getLineWidth(0)
        }
    }
}
