package ru.gardetra.sbis.design.webview.interceptor

import android.content.Context
import android.webkit.WebResourceRequest
import ru.gardetra.sbis.webviewer_decl.UrlLoadingInterceptor
import ru.gardetra.sbis.webviewer_decl.api.WebViewer

/**
 * Обработчик перехода по url: если [predicate] признаёт url своим, выполняется [action].
 *
 * @property predicate проверка, обрабатывается ли url.
 * @property action действие над url; возвращает true, если переход обработан.
 */
class WebViewRedirectUrlHandler(
    private val predicate: (url: String) -> Boolean,
    private val action: (url: String, context: Context, view: WebViewer) -> Boolean
) : UrlLoadingInterceptor {

    override fun shouldInterceptUrlLoading(
        context: Context,
        view: WebViewer,
        request: WebResourceRequest
    ): Boolean {
        val url = request.url.toString()
        return predicate(url) && action(url, context, view)
    }
}
