/*
 * Writes a character limit into the layout params; a null limit becomes Int.MAX_VALUE, the largest
 * Int.
 */
package ru.gardetra.sbis.design.sbis_text_view

import ru.gardetra.sbis.design.custom_view_tools.TextLayout.TextLayoutParams

internal class SbisTextViewMaxLengthSetter(private val value: Int?) : (TextLayoutParams) -> Unit {

    override fun invoke(params: TextLayoutParams) {
        params.maxLength = value ?: Int.MAX_VALUE
    }
}
