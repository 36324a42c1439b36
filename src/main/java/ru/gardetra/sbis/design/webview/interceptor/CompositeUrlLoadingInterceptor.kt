package ru.gardetra.sbis.design.webview.interceptor

import android.content.Context
import android.webkit.WebResourceRequest
import ru.gardetra.sbis.webviewer_decl.UrlLoadingInterceptor
import ru.gardetra.sbis.webviewer_decl.api.WebViewer

/**
 * Composite implementation of [UrlLoadingInterceptor] that uses other [UrlLoadingInterceptor]-s.
 *
 * Interceptors are invoked within the same priority order as they passed
 * until first of them returns `true` or all of them return `false`.
 */
class CompositeUrlLoadingInterceptor(
    private vararg val interceptors: UrlLoadingInterceptor
) : UrlLoadingInterceptor {

    //region UrlLoadingInterceptor contract
    override fun shouldInterceptUrlLoading(
        context: Context,
        view: WebViewer,
        request: WebResourceRequest
    ): Boolean {
        return interceptors.any {
            it.shouldInterceptUrlLoading(context, view, request)
        }
    }
    //endregion
}
