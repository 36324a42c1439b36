/*
 * Writes both line-spacing values in one call: spacingAdd as the added amount and spacingMulti as
 * the multiplier.
 */
package ru.gardetra.sbis.design.sbis_text_view

import ru.gardetra.sbis.design.custom_view_tools.TextLayout.TextLayoutParams

internal class SbisTextViewLineSpacingSetter(private val spacingAdd: Float, private val spacingMulti: Float) : (TextLayoutParams) -> Unit {
    override fun invoke(params: TextLayoutParams) {
        params.spacingAdd = spacingAdd
        params.spacingMulti = spacingMulti
    }
}
