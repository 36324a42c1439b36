/*
 * A URLSpan that hands clicks to an OpenLinkController and styles its text according to a
 * SabyLinkifyConfiguration.
 */
package ru.gardetra.sbis.linkify.impl

import android.text.TextPaint
import android.text.style.URLSpan
import android.view.View
import android.webkit.URLUtil
import ru.gardetra.sbis.linkify.SabyLinkifyConfiguration
import ru.gardetra.sbis.toolbox_decl.linkopener.OpenLinkController
import timber.log.Timber

/**
 * Свой класс спана вместо [android.text.style.URLSpan]. Все действия выполняются через контроллер
 */
class SabyUrlSpan(
    private val opener: OpenLinkController,
    private val configuration: SabyLinkifyConfiguration,
    url: String
) : URLSpan(url) {

    override fun onClick(widget: View) {
        // The URL is checked again at click time, and anything that is not http or https is only
        // logged and never opened.
        if (URLUtil.isNetworkUrl(url)) {
            opener.processAndForget(url)
        } else {
            Timber.e("Некорректный URL: $url.")
        }
    }

    override fun updateDrawState(ds: TextPaint) {
        // Применяем настройки
        if (configuration.hasColor) {
            // Without the color flag, the paint keeps whatever color it already had.
            ds.color = ds.linkColor
        }
        ds.isUnderlineText = configuration.hasUnderline
    }
}
