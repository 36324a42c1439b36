/*
 * Draws a pill-shaped counter: a rounded rectangle in the style's background colour with the
 * formatted number centred inside it. The count setter caches the text through HundredFormatter,
 * so any value above 99 shows as "99+". Intrinsic size, drawing and the text all depend on count >
 * 0, so zero or negative counts measure 0×0 and draw nothing. Colours are read from the style on
 * every draw, so a style change only needs invalidateSelf.
 */
package ru.gardetra.sbis.design.counters.sbiscounter

import android.content.Context
import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.RectF
import android.graphics.drawable.Drawable
import android.text.TextPaint
import ru.gardetra.sbis.design.counters.utils.Formatter
import ru.gardetra.sbis.design.theme.global_variables.FontSize
import ru.gardetra.sbis.design.theme.global_variables.IconSize
import ru.gardetra.sbis.design.theme.global_variables.Offset
import kotlin.math.max

/**
 * Счётчик в виде скруглённой подложки с числом. При нулевом значении ничего не рисует.
 */
class SbisCounterDrawable(private val context: Context) : Drawable() {

    private val textPaint = TextPaint(Paint.ANTI_ALIAS_FLAG).apply {
        textAlign = Paint.Align.CENTER
        textSize = FontSize.X3S.getScaleOffDimen(context)
    }
    private val backgroundPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val rect = RectF()
    private var text = ""

    /** Значение счётчика. */
    var count: Int = 0
        set(value) {
            if (field == value) return
            field = value
            // The text is formatted once here and not in draw, so measuring and drawing reuse the
            // cached string.
            text = if (value > 0) Formatter.HundredFormatter.format(value) else ""
            invalidateSelf()
        }

    /** Стиль счётчика. */
    var style: SbisCounterStyle = PrimarySbisCounterStyle
        set(value) {
            field = value
            invalidateSelf()
        }

    /**
     * The height is the same IconSize.ST dimension for every positive count.
     */
    override fun getIntrinsicHeight(): Int = if (count > 0) IconSize.ST.getDimenPx(context) else 0

    /**
     * The width is at least the height. A short text such as "5" gives a circle, while "99+" can
     * stretch wider than the height into a pill.
     */
    override fun getIntrinsicWidth(): Int = if (count > 0) {
        max(intrinsicHeight, (textPaint.measureText(text) + 2 * Offset.X2S.getDimen(context)).toInt())
    } else 0

    override fun draw(canvas: Canvas) {
        if (count <= 0) return
        val b = bounds
        // The rect is built from the bounds' top-left corner plus the intrinsic size, not from the
        // full bounds, so larger bounds never stretch the pill.
        rect.set(b.left.toFloat(), b.top.toFloat(), b.left + intrinsicWidth.toFloat(), b.top + intrinsicHeight.toFloat())
        backgroundPaint.color = style.backgroundColor.getColor(context)
        textPaint.color = style.textColor.getColor(context)
        // A radius of half the height makes both ends fully round.
        val radius = rect.height() / 2
        canvas.drawRoundRect(rect, radius, radius, backgroundPaint)
        // Ascent is negative, so subtracting half of (descent + ascent) centres the glyph box on
        // the rect. Example: ascent −10, descent 3 gives baseline = centerY + 3.5.
        val baseline = rect.centerY() - (textPaint.descent() + textPaint.ascent()) / 2
        canvas.drawText(text, rect.centerX(), baseline, textPaint)
    }

    override fun setAlpha(alpha: Int) {
        textPaint.alpha = alpha
        backgroundPaint.alpha = alpha
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        backgroundPaint.colorFilter = colorFilter
        textPaint.colorFilter = colorFilter
    }

    @Deprecated("Deprecated in Java")
    override fun getOpacity(): Int = PixelFormat.TRANSLUCENT
}
