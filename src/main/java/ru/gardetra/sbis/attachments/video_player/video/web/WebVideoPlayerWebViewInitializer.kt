/*
 * Parcelable web-view initializer that, when the web view is set up, loads generated HTML
 * embedding the stored link in an iframe instead of navigating to it.
 */
package ru.gardetra.sbis.attachments.video_player.video.web

import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.webviewer_decl.WebViewHost
import ru.gardetra.sbis.webviewer_decl.WebViewInitializer
import ru.gardetra.sbis.webviewer_decl.api.WebViewer

/**
 * Реализация интерфейса [WebViewInitializer]
 *
 * @property url - адрес загружаемой страницы
 */
@Parcelize
internal class WebVideoPlayerWebViewInitializer(private val url: String) : WebViewInitializer {

    override fun setupWebView(view: WebViewer, host: WebViewHost) {
        view.loadHtml(WebVideoUrlUtils.buildHtml(url))
    }
}
