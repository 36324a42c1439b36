/*
 * Links Kotlin code and the page in a WebView. sendDataToWebView runs window.postMessage, and
 * subscriptions let the page send data back through window.sendDataToMobile. All subscriptions
 * share one WebToMobileDataTransferInterface exposed under JS_OBJECT_NAME. They also share one
 * page script, which stringifies non-string values before calling that interface. Callbacks build
 * up in the shared set until unsubscribe or release clears all of them at once.
 */
package ru.gardetra.sbis.design.webview.js

import org.json.JSONObject
import ru.gardetra.sbis.design.webview.view.SbisWebViewCompat
import ru.gardetra.sbis.webviewer_decl.JavaScriptEvaluationCallback
import ru.gardetra.sbis.webviewer_decl.api.JsDataHandler
import ru.gardetra.sbis.webviewer_decl.api.JsErrorHandler
import ru.gardetra.sbis.webviewer_decl.api.JsEventHandler
import ru.gardetra.sbis.webviewer_decl.api.JsResultMapper
import ru.gardetra.sbis.webviewer_decl.api.WebJsSubscription
import ru.gardetra.sbis.webviewer_decl.api.WebViewJsEngine
import timber.log.Timber

/**
 * The class's canonical name with dots replaced by underscores gives a valid JavaScript
 * identifier, used both by the page script and by addJavaScriptInterface.
 */
private val JS_OBJECT_NAME = WebToMobileDataTransferInterface::class.java.canonicalName!!.replace('.', '_')

/**
 * Реализация обеспечения взаимодействия между мобилой и веб страницой,
 * через JS фунции window.postMessage (для отправки из мобилы в веб) и PageScriptMessageHandler (для получения
 * в мобилу).
 */
@SuppressWarnings("deprecation")
class WebViewJsEngineImpl(
    private val webView: SbisWebViewCompat,
    private val logger: Timber.Tree
) : WebViewJsEngine  {

    /** Здесь хранится информация об активной подписке на передачу информации из вебки. */
    private var webResultSubscription: WebSendingResultSubscription? = null

    /**
     * Код для js, добавление функции отправки данных с вебки в код мобилки.
     */
    private fun applySendDataToMobileFunction(): String =
        "javascript: if (window != null) { window.sendDataToMobile = function(data) { " +
                "if ($JS_OBJECT_NAME != null) { let stringData; if (typeof data === 'string') { stringData = data; } else { stringData = JSON.stringify(data); }; " +
                "$JS_OBJECT_NAME.sendDataToMobile(stringData); } } }"

    private val errorEvaluationCallback: JavaScriptEvaluationCallback =
        object : JavaScriptEvaluationCallback {
            override fun onJavaScriptEvaluationError(error: Throwable?) {
                logger.w(error, "Cannot register sendDataToMobile function")
            }
        }

    private val downloadFileInterceptor: JsDownloadFileInterceptor =
        JsDownloadBlobInterceptor(webView, logger)

    /**
     * Чистка кэша.
     */
    fun release() {
        // This only empties the callback set. The interface stays exposed and
        // webResultSubscription stays set, so a later subscribe reuses it.
        webResultSubscription?.jsInterface?.callbacks?.clear()
    }

    fun getDownloadFileInterceptor(): JsDownloadFileInterceptor = downloadFileInterceptor

    override fun sendDataToWebView(data: JSONObject) {
        // Данные передаются экранированным строковым литералом JS
        webView.evaluateJavaScript("window.postMessage(${JSONObject.quote(data.toString())})", object : JavaScriptEvaluationCallback {
            override fun onJavaScriptEvaluationError(error: Throwable?) {
                logger.w(error, "Cannot send data to web: $data")
            }
        })
    }

    override fun setJsEventHandler(jsEventHandler: JsEventHandler?) {
        webView.setJsEventHandler(jsEventHandler)
    }

    override fun subscribeWebSendingResult(
        errorHandler: JsErrorHandler,
        dataHandler: JsDataHandler<JSONObject>
    ): WebJsSubscription {
        return super.subscribeWebSendingResult(errorHandler, dataHandler)
    }

    override fun unsubscribeWebSendingResult(subscription: WebJsSubscription) {
        // Every callback is cleared, not just those added for this subscription, because all
        // subscriptions share one set. The interface is removed by name even when the stored
        // subscription does not match.
        webResultSubscription?.takeIf {
            it.jsSubscription == subscription
        }?.jsInterface?.callbacks?.clear()
        webView.removeJavaScriptInterface(subscription.jsObjectName)
    }

    override fun <T> subscribeWebSendingResult(
        errorHandler: JsErrorHandler,
        resultMapper: JsResultMapper<T>,
        dataHandler: JsDataHandler<T>
    ): WebJsSubscription {
        // Reusing the stored subscription means repeated calls return the same WebJsSubscription
        // and add to the same set.
        val subscription = webResultSubscription ?: WebSendingResultSubscription(
            WebJsSubscription(JS_OBJECT_NAME),
            WebToMobileDataTransferInterface()
        )

        // The cast to Any lets callbacks of different T share one set; within one entry, the
        // mapper and handler still agree on T.
        val callbacks = WebSendingResultCallbacks(
            resultMapper,
            dataHandler,
            errorHandler
        ) as WebSendingResultCallbacks<Any>

        subscription.jsInterface.callbacks.add(callbacks)

        // The interface and script are added again on every call, even when the subscription is
        // reused.
        webView.addJavaScriptInterface(subscription.jsInterface, subscription.jsSubscription.jsObjectName)
        webView.registerPageJavaScriptMethod(applySendDataToMobileFunction(), errorEvaluationCallback)

        webResultSubscription = subscription
        return subscription.jsSubscription
    }
}
