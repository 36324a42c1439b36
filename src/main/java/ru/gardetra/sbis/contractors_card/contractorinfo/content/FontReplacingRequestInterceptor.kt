package ru.gardetra.sbis.contractors_card.contractorinfo.content

import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import androidx.webkit.WebViewAssetLoader
import ru.gardetra.sbis.webviewer_decl.ResourceLoadingInterceptor
import ru.gardetra.sbis.webviewer_decl.api.WebViewer

/**
 * Перехватывает запросы на скачивание ресурсов. Этот занимается шрифтами.
 *
 * @param webFontName имя веб-шрифта для перехвата
 * @param localFontPath путь к ресурсу-аналогу локального шрифта
 * @param resourcesPathHandler обработчик ресурсов
 */
internal class FontReplacingRequestInterceptor(
    private val webFontName: String,
    private val localFontPath: String,
    private val resourcesPathHandler: WebViewAssetLoader.ResourcesPathHandler
) : ResourceLoadingInterceptor {

    override fun shouldInterceptRequest(view: WebViewer, request: WebResourceRequest): WebResourceResponse? {
        // Matching uses a substring of the encoded path. A null path is never intercepted.
        if (request.url.encodedPath?.contains(webFontName) != true) {
            // Если это не тот шрифт, что нам нужен, бежим дальше.
            return null
        }
        // Ожидается стандартный ответ при обработке заданного пути, однако если все прошло не так...
        val localResourceResponse = resourcesPathHandler.handle(localFontPath)

        // If there is no response or no data, null lets the web view load the original font.
        if (localResourceResponse?.data == null) {
            // ...то и нечего отрабатывать.
            return null
        }

        return localResourceResponse
    }
}
