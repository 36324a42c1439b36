/*
 * Sets the minimum line count on the params; a null value falls back to one line.
 */
package ru.gardetra.sbis.design.sbis_text_view

import ru.gardetra.sbis.design.custom_view_tools.TextLayout.TextLayoutParams

internal class SbisTextViewMinLinesSetter(private val value: Int?) : (TextLayoutParams) -> Unit {

    override fun invoke(params: TextLayoutParams) {
        params.minLines = value ?: 1
    }
}
