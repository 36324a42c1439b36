/*
 * Resets the params to defaults: text size view.sp(14), no line cap, a minimum of one line and no
 * ellipsis. Text, typeface and all other fields are left as they were.
 */
package ru.gardetra.sbis.design.sbis_text_view

import ru.gardetra.sbis.design.custom_view_tools.TextLayout.TextLayoutParams
import ru.gardetra.sbis.design.custom_view_tools.utils.sp

internal class SbisTextViewTextLayoutSetter(private val view: SbisTextView) : (TextLayoutParams) -> Unit {

    override fun invoke(params: TextLayoutParams) {
        params.paint.textSize = view.sp(14).toFloat()
        params.maxLines = Int.MAX_VALUE
        params.minLines = 1
        params.ellipsize = null
    }
}
