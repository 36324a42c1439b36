package ru.gardetra.sbis.webviewer_decl

import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import ru.gardetra.sbis.webviewer_decl.api.WebViewer

/**
 * Перехватчик загрузки ресурсов страницы в [WebViewer].
 */
interface ResourceLoadingInterceptor {

    /** @return ответ на [request] или null, чтобы ресурс загрузил WebView. */
    fun shouldInterceptRequest(view: WebViewer, request: WebResourceRequest): WebResourceResponse?
}
