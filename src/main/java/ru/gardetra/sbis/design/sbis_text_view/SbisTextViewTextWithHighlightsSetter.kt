/*
 * Sets text and highlights together in one step. A null text is stored as an empty string, while
 * null highlights are written as null.
 */
package ru.gardetra.sbis.design.sbis_text_view

import ru.gardetra.sbis.design.custom_view_tools.TextLayout.TextLayoutParams
import ru.gardetra.sbis.design.custom_view_tools.utils.TextHighlights

internal class SbisTextViewTextWithHighlightsSetter(
    private val text: CharSequence?,
    private val highlights: TextHighlights?
) : (TextLayoutParams) -> Unit {

    override fun invoke(params: TextLayoutParams) {
        params.text = text ?: ""
        params.highlights = highlights
    }
}
