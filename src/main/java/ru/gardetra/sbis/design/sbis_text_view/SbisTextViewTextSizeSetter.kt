/*
 * Sets the paint's text size straight from the stored float, with no unit conversion and no
 * fallback.
 */
package ru.gardetra.sbis.design.sbis_text_view

import ru.gardetra.sbis.design.custom_view_tools.TextLayout.TextLayoutParams

internal class SbisTextViewTextSizeSetter(private val value: Float) : (TextLayoutParams) -> Unit {
    override fun invoke(params: TextLayoutParams) {
        params.paint.textSize = value
    }
}
