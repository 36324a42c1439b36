/*
 * Replaces the paint's whole flag set with the stored value, so any flag bit not in it is cleared.
 */
package ru.gardetra.sbis.design.sbis_text_view

import ru.gardetra.sbis.design.custom_view_tools.TextLayout.TextLayoutParams

internal class SbisTextViewPaintFlagsSetter(private val value: Int) : (TextLayoutParams) -> Unit {
    override fun invoke(params: TextLayoutParams) {
        params.paint.flags = value
    }
}
