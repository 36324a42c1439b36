/*
 * Writes the stored typeface onto the params' paint; null is assigned as is, with no default put
 * in its place.
 */
package ru.gardetra.sbis.design.sbis_text_view

import android.graphics.Typeface
import ru.gardetra.sbis.design.custom_view_tools.TextLayout.TextLayoutParams

internal class SbisTextViewTypefaceSetter(private val value: Typeface?) : (TextLayoutParams) -> Unit {
    override fun invoke(params: TextLayoutParams) {
        params.paint.typeface = value
    }
}
