package ru.gardetra.sbis.contractors_card.contractorinfo.content.requestintercepting

import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView

/**
 * Композитная реализация [WebViewRequestInterceptor], которая осуществляет последовательную обработку входного
 * запроса составными интерсепторами [interceptors] до первого полученного ответа
 */
class WebViewCompositeRequestInterceptor(
    private vararg val interceptors: WebViewRequestInterceptor
) : WebViewRequestInterceptor {

    override fun proceedRequest(
        view: WebView,
        request: WebResourceRequest
    ): WebResourceResponse? {
        for (interceptor in interceptors) {
            // A null result means this interceptor declines, so list order sets priority and the
            // first non-null response wins.
            return interceptor.proceedRequest(view, request) ?: continue
        }
        // With no interceptors, or all declining, the WebView loads the request itself.
        return null
    }
}
