/*
 * Sets the maximum line count on the params; a null value lifts the cap to Int.MAX_VALUE.
 */
package ru.gardetra.sbis.design.sbis_text_view

import ru.gardetra.sbis.design.custom_view_tools.TextLayout.TextLayoutParams

internal class SbisTextViewMaxLinesSetter(private val value: Int?) : (TextLayoutParams) -> Unit {

    override fun invoke(params: TextLayoutParams) {
        params.maxLines = value ?: Int.MAX_VALUE
    }
}
