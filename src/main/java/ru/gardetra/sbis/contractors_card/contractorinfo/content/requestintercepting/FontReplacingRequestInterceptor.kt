package ru.gardetra.sbis.contractors_card.contractorinfo.content.requestintercepting

import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import androidx.webkit.WebViewAssetLoader

/**
 * Реализация [WebViewRequestInterceptor], которая осуществляет обработчку запроса о получении файла шрифта
 * для подмены этого файла в WebView на путь, заданный в конструкторе.
 */
class FontReplacingRequestInterceptor(
    private val webFontName: String,
    private val localFontPath: String,
    private val resourcesPathHandler: WebViewAssetLoader.ResourcesPathHandler
) : WebViewRequestInterceptor {

    override fun proceedRequest(
        view: WebView,
        request: WebResourceRequest
    ): WebResourceResponse? {
        // Substring match on the encoded path, so any requested path containing the font name is
        // served the local file.
        return if (request.url.encodedPath?.contains(webFontName) == true) {
            // A response without data is dropped, so the WebView loads the original font rather
            // than an empty one.
            resourcesPathHandler.handle(localFontPath)?.takeIf { it.data != null }
        } else {
            null
        }
    }
}
