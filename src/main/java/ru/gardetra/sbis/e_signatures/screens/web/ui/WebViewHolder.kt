package ru.gardetra.sbis.e_signatures.screens.web.ui

import ru.gardetra.sbis.e_signatures.screens.web.domain.WebData
import ru.gardetra.sbis.webviewer_decl.JavaScriptEvaluationCallback
import ru.gardetra.sbis.webviewer_decl.PageStatusListener
import ru.gardetra.sbis.webviewer_decl.UrlLoadingInterceptor
import ru.gardetra.sbis.webviewer_decl.api.JsDataHandler
import ru.gardetra.sbis.webviewer_decl.api.JsResultMapper
import ru.gardetra.sbis.webviewer_decl.api.WebJsSubscription

/**
 * Lets web screen logic drive a web view without holding the view itself. subscribeOnWebEvents may
 * return null, and unsubscribeFromWebEvents accepts null, so a subscription result can be handed
 * back unchanged. In WebContainerFragment every call made without a live web view reports through
 * onNpe instead of throwing.
 */
internal interface WebViewHolder {

    /**
     * Loads webpage by [url]
     */
    fun loadUrl(url: String)

    /**
     * Evaluate [script] and call [handler] with result
     */
    fun evaluateJs(script: String, handler: JavaScriptEvaluationCallback? = null)

    /**
     * Register [UrlLoadingInterceptor] for webView
     * @param interceptor - [UrlLoadingInterceptor]
     */
    fun registerUrlInterceptor(interceptor: UrlLoadingInterceptor)

    /**
     * Unregister [UrlLoadingInterceptor] for webView
     * @param interceptor - [UrlLoadingInterceptor]
     */
    fun unregisterUrlInterceptor(interceptor: UrlLoadingInterceptor)

    /**
     * Register [PageStatusListener]
     * @param listener - [PageStatusListener]
     */
    fun registerPageStatusListener(listener: PageStatusListener)

    /**
     * Unregister [PageStatusListener]
     * @param listener - [PageStatusListener]
     */
    fun unregisterPageStatusListener(listener: PageStatusListener)

    /**
     * Subscribe on web events
     * @param handler - [JsDataHandler]
     */
    fun subscribeOnWebEvents(
        mapper: JsResultMapper<WebData>,
        handler: JsDataHandler<WebData>
    ): WebJsSubscription?

    /**
     * Unsubscribe from web events
     * @param subscription - subscription to cancel
     */
    fun unsubscribeFromWebEvents(subscription: WebJsSubscription?)
}
