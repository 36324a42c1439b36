/*
 * Applies only the non-null parts of a text appearance to the params' paint. It reports through
 * shared boolean refs what the caller must redo: size and typeface changes set shouldLayout, and a
 * color change sets shouldInvalidate.
 */
package ru.gardetra.sbis.design.sbis_text_view

import kotlin.jvm.internal.Ref
import ru.gardetra.sbis.design.custom_view_tools.TextLayout.TextLayoutParams
import ru.gardetra.sbis.design.sbis_text_view.utils.TextAppearanceData

internal class SbisTextViewTextAppearanceSetter(
    private val textAppearance: TextAppearanceData,
    private val shouldLayout: Ref.BooleanRef,
    private val shouldInvalidate: Ref.BooleanRef
) : (TextLayoutParams) -> Unit {

    override fun invoke(params: TextLayoutParams) {
        // The refs are only ever set to true here and never cleared, so resetting them between
        // calls is up to the code that owns them.
        textAppearance.textSize?.let {
            params.paint.textSize = it
            shouldLayout.element = true
        }
        textAppearance.color?.let {
            params.paint.color = it
            shouldInvalidate.element = true
        }
        textAppearance.typeface?.let {
            params.paint.typeface = it
            shouldLayout.element = true
        }
    }
}
