/*
 * Span that swaps the paint's typeface for the icon font of a SabyFontIcon, so the text shows
 * glyphs, and shifts the baseline by the glyph's measured bottom. The measure and draw passes run
 * the same adjustment on the TextPaint, so measured width and drawn glyph agree. The Rect is
 * reused between passes and is emptied and refilled each time.
 */
package ru.gardetra.sbis.edo.common

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.Typeface
import android.text.TextPaint
import android.text.style.MetricAffectingSpan
import kotlin.math.roundToInt
import ru.gardetra.sbis.sabyfonts.SabyFontIcon

/**
 * Изменить стандартный шрифт на шрифт для иконок (SabyFont).
 * Это позволит видеть глифы вместо букв.
 */
@SuppressLint("ParcelCreator")
class IconSpan(context: Context, private val icon: SabyFontIcon) : MetricAffectingSpan() {

    private val typeface: Typeface = icon.getTypeface(context)

    private val iconBounds = Rect()

    /**
     * Keeps the look of the replaced style: bold or italic that the old typeface had but the icon
     * typeface lacks is faked, with a -0.25 skew for italic. With no old typeface the old style
     * counts as 0, and both effects are turned off.
     */
    private fun applyCustomTypeface(paint: Paint, newTypeface: Typeface) {
        val oldStyle = paint.typeface?.style ?: 0
        val needsBold = oldStyle and newTypeface.style.inv() and Typeface.BOLD != 0
        paint.isFakeBoldText = needsBold
        val needsItalic = oldStyle and newTypeface.style.inv() and Typeface.ITALIC != 0
        paint.textSkewX = if (needsItalic) -0.25f else 0f
        paint.typeface = newTypeface
    }

    private fun applyTypefaceAndBaselineShift(textPaint: TextPaint) {
        applyCustomTypeface(textPaint, typeface)

        val symbol = icon.symbol

        with(iconBounds) {
            setEmpty()
            textPaint.getTextBounds(symbol, 0, symbol.length, this)
        }

        // Glyph bounds are measured with the icon typeface already set, so the shift is minus the
        // glyph's own bottom; for example, a bottom of 3 px gives an offset of -3.
        val bottomOffset = -iconBounds.bottom
        // небольшой сдвиг иконки вниз
        // относительно центра каноничной буквы (вершина до вершины большой кириллицы)
        val extraOffset = (textPaint.textSize * 0.01f).roundToInt()

        // Added to the current value, not assigned, so any shift other spans already set on this
        // text is kept.
        textPaint.baselineShift += bottomOffset + extraOffset
    }


    /**
     * Two spans are equal when both typeface and icon match; hashCode mixes the same two fields.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is IconSpan) return false

        if (typeface != other.typeface) return false
        if (icon != other.icon) return false

        return true
    }

    override fun hashCode(): Int {
        var result = typeface.hashCode()
        result = 31 * result + icon.hashCode()
        return result
    }

    override fun updateDrawState(textPaint: TextPaint) {
        applyTypefaceAndBaselineShift(textPaint)
    }

    override fun updateMeasureState(textPaint: TextPaint) {
        applyTypefaceAndBaselineShift(textPaint)
    }
}
