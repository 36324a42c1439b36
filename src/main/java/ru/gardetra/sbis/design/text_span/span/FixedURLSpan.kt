/*
 * Opens the link like URLSpan, but logs a warning with the url instead of throwing when no
 * activity can handle it.
 */
package ru.gardetra.sbis.design.text_span.span

import android.content.ActivityNotFoundException
import android.text.style.URLSpan
import android.view.View
import timber.log.Timber

/**
 * Ссылка, не падающая, если для адреса нет подходящего приложения.
 */
open class FixedURLSpan(url: String?) : URLSpan(url) {

    override fun onClick(widget: View) {
        try {
            // Only ActivityNotFoundException is caught; any other exception still propagates.
            super.onClick(widget)
        } catch (e: ActivityNotFoundException) {
            Timber.w(e, "No activity for url $url")
        }
    }
}
