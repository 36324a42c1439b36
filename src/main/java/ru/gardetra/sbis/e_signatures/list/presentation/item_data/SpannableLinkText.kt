/*
 * Link-capable text held as a Spanned value.
 */
package ru.gardetra.sbis.e_signatures.list.presentation.item_data

import android.text.Spanned

import androidx.core.text.HtmlCompat

internal data class SpannableLinkText(val value: Spanned) : TextData() {

    /**
     * Parses HTML in legacy mode, so anchor tags become URLSpan ranges.
     */
    constructor(str: String) : this(HtmlCompat.fromHtml(str, HtmlCompat.FROM_HTML_MODE_LEGACY))
}
