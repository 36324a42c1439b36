/*
 * Keeps the link behaviour of URLSpan but switches underlining off after the parent has set up the
 * paint.
 */
package ru.gardetra.sbis.e_signatures.list.presentation.mapper

import android.text.TextPaint
import android.text.style.URLSpan

/**
 * Спан ссылки без подчёркивания.
 *
 * @param url ссылка.
 */
internal class URLSpanNoUnderline(url: String?) : URLSpan(url) {

    override fun updateDrawState(ds: TextPaint) {
        super.updateDrawState(ds)
        ds.isUnderlineText = false
    }
}
