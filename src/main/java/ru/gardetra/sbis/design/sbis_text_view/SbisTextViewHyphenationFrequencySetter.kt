/*
 * Sets the hyphenation frequency on the layout params, clamping negative input to zero, so -1
 * becomes 0.
 */
package ru.gardetra.sbis.design.sbis_text_view

import ru.gardetra.sbis.design.custom_view_tools.TextLayout.TextLayoutParams

internal class SbisTextViewHyphenationFrequencySetter(private val value: Int) : (TextLayoutParams) -> Unit {
    override fun invoke(params: TextLayoutParams) {
        params.hyphenationFrequency = value.coerceAtLeast(0)
    }
}
