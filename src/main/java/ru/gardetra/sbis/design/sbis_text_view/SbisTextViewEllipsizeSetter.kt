/*
 * Writes the stored truncation mode into the layout params; a null value is written as is and
 * replaces any earlier mode.
 */
package ru.gardetra.sbis.design.sbis_text_view

import android.text.TextUtils
import ru.gardetra.sbis.design.custom_view_tools.TextLayout.TextLayoutParams

internal class SbisTextViewEllipsizeSetter(private val value: TextUtils.TruncateAt?) : (TextLayoutParams) -> Unit {
    override fun invoke(params: TextLayoutParams) {
        params.ellipsize = value
    }
}
