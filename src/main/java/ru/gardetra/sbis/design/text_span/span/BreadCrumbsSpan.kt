/*
 * Replaces the span's characters with a row of sections separated by arrow icons. getSize and draw
 * use the same geometry: each arrow sits between two margins and uses the icon typeface and size,
 * while sections use the theme text colour and size. An optional range per section paints a
 * background rectangle behind part of that section. Both methods rebuild one private TextPaint
 * from the host paint on each call.
 */
package ru.gardetra.sbis.design.text_span.span

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Typeface
import android.text.TextPaint
import android.text.style.ReplacementSpan
import kotlin.math.ceil
import ru.gardetra.sbis.design.text_span.span.util.BreadCrumbsAttributes
import ru.gardetra.sbis.design.theme.utils.getDimen
import ru.gardetra.sbis.design.theme.utils.getDimenPx
import ru.gardetra.sbis.design.theme.utils.getThemeColorInt
import ru.gardetra.sbis.sabyfonts.SabyIcon

/**
 * Спан, отрисовывающий вместо текста хлебные крошки: разделы [sections], разделённые стрелками.
 *
 * @param highlights выделяемые фрагменты: для каждого раздела пара [начало, конец) внутри раздела
 * (по индексу раздела), пустой список — без выделения.
 * @param attributes атрибуты темы, задающие внешний вид крошек.
 */
class BreadCrumbsSpan @JvmOverloads constructor(
    context: Context,
    private val sections: List<String>,
    private val highlights: List<List<Int>>? = null,
    attributes: BreadCrumbsAttributes = BreadCrumbsAttributes()
) : ReplacementSpan() {

    /**
     * Colours and dimensions are resolved once, at construction, from the given context.
     */
    private val textColor = getThemeColorInt(context, attributes.textColor)
    private val highlightColor = getThemeColorInt(context, attributes.highlightsColor)
    private val margin = context.getDimenPx(attributes.horizontalMargin)
    private val textSize = context.getDimen(attributes.textSize)
    private val iconSize = context.getDimen(attributes.iconSize)
    private val arrow = SabyIcon.Icon.arrowTimeForward.symbol
    private val arrowTypeface: Typeface = SabyIcon.Icon.arrowTimeForward.getTypeface(context)
    /**
     * Reused across calls; setupTextPaint overwrites its state from the host paint each time.
     */
    private val textPaint = TextPaint(Paint.ANTI_ALIAS_FLAG)
    private val highlightPaint = Paint().apply { color = highlightColor }

    /**
     * Sums the section widths, plus two margins and one arrow for each section after the first;
     * e.g. sections of 40, 50 and 30 px with margin 4 and arrow 10 give 120 + 2·18 = 156. The
     * span's own characters are not measured.
     */
    override fun getSize(paint: Paint, text: CharSequence, start: Int, end: Int, fm: Paint.FontMetricsInt?): Int {
        setupTextPaint(paint)
        // Line metrics come from the configured paint, so line height follows the crumb text size.
        fm?.let { textPaint.getFontMetricsInt(it) }
        var width = 0f
        sections.forEachIndexed { index, section ->
            if (index > 0) width += margin * 2 + arrowWidth()
            width += textPaint.measureText(section)
        }
        // Rounded up so the drawn row never exceeds the reserved width.
        return ceil(width).toInt()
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
        setupTextPaint(paint)
        var left = x
        sections.forEachIndexed { index, section ->
            if (index > 0) {
                left += margin
                // The typeface and size are swapped to the icon's for the arrow and then restored,
                // and left advances by margin + arrow + margin, as in getSize.
                val typeface = textPaint.typeface
                val size = textPaint.textSize
                textPaint.typeface = arrowTypeface
                textPaint.textSize = iconSize
                canvas.drawText(arrow, left, y.toFloat(), textPaint)
                left += textPaint.measureText(arrow) + margin
                textPaint.typeface = typeface
                textPaint.textSize = size
            }
            // Applies only when this section's entry holds at least two values; start is clamped
            // to the section and end to [start, length], e.g. [2, 100] on "Docs" covers characters
            // 2–4, and a reversed range gives no width.
            highlights?.getOrNull(index)?.takeIf { it.size >= 2 }?.let { range ->
                val from = range[0].coerceIn(0, section.length)
                val to = range[1].coerceIn(from, section.length)
                val highlightLeft = left + textPaint.measureText(section, 0, from)
                val highlightRight = left + textPaint.measureText(section, 0, to)
                // Spans the full line height and is drawn before the text, so the text stays on
                // top.
                canvas.drawRect(highlightLeft, top.toFloat(), highlightRight, bottom.toFloat(), highlightPaint)
            }
            canvas.drawText(section, left, y.toFloat(), textPaint)
            left += textPaint.measureText(section)
        }
    }

    /**
     * Mirrors the arrow swap in draw so measured and drawn arrow widths match.
     */
    private fun arrowWidth(): Float {
        val typeface = textPaint.typeface
        val size = textPaint.textSize
        textPaint.typeface = arrowTypeface
        textPaint.textSize = iconSize
        val width = textPaint.measureText(arrow)
        textPaint.typeface = typeface
        textPaint.textSize = size
        return width
    }

    private fun setupTextPaint(paint: Paint) {
        textPaint.set(paint)
        textPaint.color = textColor
        // A non-positive theme size keeps the host paint's text size.
        if (textSize > 0) textPaint.textSize = textSize
    }
}
