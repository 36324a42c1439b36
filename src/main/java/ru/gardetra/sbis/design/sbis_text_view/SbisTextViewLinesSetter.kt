/*
 * Fixes the line count: a number pins both minimum and maximum to it, so 3 gives exactly three
 * lines.
 */
package ru.gardetra.sbis.design.sbis_text_view

import ru.gardetra.sbis.design.custom_view_tools.TextLayout.TextLayoutParams

internal class SbisTextViewLinesSetter(private val value: Int?) : (TextLayoutParams) -> Unit {

    override fun invoke(params: TextLayoutParams) {
        // With null, the cap rises to Int.MAX_VALUE and the minimum falls back to one.
        params.maxLines = value ?: Int.MAX_VALUE
        params.minLines = value ?: 1
    }
}
