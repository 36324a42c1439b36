/*
 * Toggles single-line mode: true caps the maximum at one line, false lifts it to Int.MAX_VALUE,
 * and the minimum is reset to one either way.
 */
package ru.gardetra.sbis.design.sbis_text_view

import ru.gardetra.sbis.design.custom_view_tools.TextLayout.TextLayoutParams

internal class SbisTextViewSingleLineSetter(private val value: Boolean) : (TextLayoutParams) -> Unit {

    override fun invoke(params: TextLayoutParams) {
        params.isSingleLine = value
        params.maxLines = if (value) 1 else Int.MAX_VALUE
        params.minLines = 1
    }
}
