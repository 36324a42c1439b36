/*
 * Overwrites the font-padding flag in the layout params with the boolean captured at construction.
 */
package ru.gardetra.sbis.design.sbis_text_view

import ru.gardetra.sbis.design.custom_view_tools.TextLayout.TextLayoutParams

internal class SbisTextViewIncludeFontPaddingSetter(private val value: Boolean) : (TextLayoutParams) -> Unit {
    override fun invoke(params: TextLayoutParams) {
        params.includeFontPad = value
    }
}
