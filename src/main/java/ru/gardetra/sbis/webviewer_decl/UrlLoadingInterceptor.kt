package ru.gardetra.sbis.webviewer_decl

import android.content.Context
import android.webkit.WebResourceRequest
import ru.gardetra.sbis.webviewer_decl.api.WebViewer

/**
 * Перехватчик перехода по url в [WebViewer].
 */
interface UrlLoadingInterceptor {

    /** @return true, если переход по [request] обработан и WebView не должен его выполнять. */
    fun shouldInterceptUrlLoading(context: Context, view: WebViewer, request: WebResourceRequest): Boolean
}
