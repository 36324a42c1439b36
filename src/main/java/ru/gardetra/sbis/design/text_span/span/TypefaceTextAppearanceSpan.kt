/*
 * Applies a text appearance style, then puts the given typeface in place of the style's one when
 * it is non-null.
 */
package ru.gardetra.sbis.design.text_span.span

import android.content.Context
import android.graphics.Typeface
import android.text.TextPaint
import android.text.style.TextAppearanceSpan
import androidx.annotation.StyleRes

/**
 * [TextAppearanceSpan] стиля [style] с шрифтом [typeface] вместо шрифта стиля.
 */
class TypefaceTextAppearanceSpan(
    context: Context,
    @StyleRes style: Int,
    private val typeface: Typeface?
) : TextAppearanceSpan(context, style) {

    override fun updateDrawState(ds: TextPaint) {
        // super runs first because it sets the style's typeface, which the next line overwrites;
        // measure follows the same order so widths match drawing.
        super.updateDrawState(ds)
        typeface?.let { ds.typeface = it }
    }

    override fun updateMeasureState(paint: TextPaint) {
        super.updateMeasureState(paint)
        typeface?.let { paint.typeface = it }
    }
}
