/*
 * Applies mTypeface for both drawing and measuring, so widths match the drawn glyphs; a null
 * typeface leaves the paint untouched.
 */
package ru.gardetra.sbis.design.text_span.span

import android.graphics.Paint
import android.graphics.Typeface
import android.text.TextPaint
import android.text.style.MetricAffectingSpan

/**
 * Спан, применяющий к тексту шрифт [mTypeface].
 */
open class CustomTypefaceSpan(val mTypeface: Typeface?) : MetricAffectingSpan() {

    override fun updateDrawState(ds: TextPaint) = apply(ds)

    override fun updateMeasureState(paint: TextPaint) = apply(paint)

    private fun apply(paint: Paint) {
        val typeface = mTypeface ?: return
        val oldStyle = paint.typeface?.style ?: Typeface.NORMAL
        // Style bits the old typeface had but the new one lacks; e.g. old BOLD_ITALIC over new
        // NORMAL keeps both, imitated with fake bold and a -0.25 skew.
        val fake = oldStyle and typeface.style.inv()
        if (fake and Typeface.BOLD != 0) paint.isFakeBoldText = true
        if (fake and Typeface.ITALIC != 0) paint.textSkewX = -0.25f
        paint.typeface = typeface
    }
}
