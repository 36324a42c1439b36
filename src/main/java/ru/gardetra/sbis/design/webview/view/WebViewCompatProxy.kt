/*
 * Forwards each WebViewCompatApi call to an optional target and degrades quietly when none is set:
 * commands are dropped, getters return null, 0 or false, and a JS subscription becomes a
 * placeholder. initialize binds the target plus two nested wrappers, one for its JS engine and one
 * for its files chooser, and release unbinds all three. getJavaScriptEngine and getFilesChooserApi
 * hand out the nested wrappers, so objects given to callers stay valid when the target is swapped.
 * Settings sent while unbound are not stored, so listeners and handlers must be set again after
 * initialize.
 */
package ru.gardetra.sbis.design.webview.view

import android.net.Uri
import android.webkit.CookieManager

import org.json.JSONObject

import ru.gardetra.sbis.design.webview.file.FilesChooserCompatApi
import ru.gardetra.sbis.design.webview.file.ShowFilesChooserListener
import ru.gardetra.sbis.design.webview.file.download.DownloadRequestHandler
import ru.gardetra.sbis.design.webview.util.WebViewPermissionManager
import ru.gardetra.sbis.design.webview.util.WebViewRendererDeathListener
import ru.gardetra.sbis.webviewer_decl.JavaScriptEvaluationCallback
import ru.gardetra.sbis.webviewer_decl.OnScrollChangedListener
import ru.gardetra.sbis.webviewer_decl.PageStatusListener
import ru.gardetra.sbis.webviewer_decl.ResourceLoadingInterceptor
import ru.gardetra.sbis.webviewer_decl.TitleLoadedListener
import ru.gardetra.sbis.webviewer_decl.UrlLoadingInterceptor
import ru.gardetra.sbis.webviewer_decl.api.JsDataHandler
import ru.gardetra.sbis.webviewer_decl.api.JsErrorHandler
import ru.gardetra.sbis.webviewer_decl.api.JsEventHandler
import ru.gardetra.sbis.webviewer_decl.api.JsResultMapper
import ru.gardetra.sbis.webviewer_decl.api.WebJsSubscription
import ru.gardetra.sbis.webviewer_decl.api.WebViewJsEngine
import ru.gardetra.sbis.webviewer_decl.data.WebViewPageConfiguration

import timber.log.Timber

/**
 * Name given to the placeholder subscription returned when no JS engine is bound.
 */
private const val EMPTY_SUBSCRIPTION_JS_OBJECT = "EmptyProxySubscription"

/**
 * Прокси-компонент для взаимодействия с инстансом [SbisWebViewCompat].
 * Прокси позволяет изменить инстанс во время жизненного цикла инстанса [WebViewCompatApi].
 *
 * @property origin базовый интерфейс для взаимодейтсвия с компонентом [SbisWebViewCompat]
 * @property jsEngineProxy прокси для взаимодейтвия с компонентом [WebViewJsEngine]
 * @property filesChooserProxy прокси для взаимодейтвия с компонентом [FilesChooserCompatApi]
 */
class WebViewCompatProxy : WebViewCompatApi {

    /**
     * Current target; null before initialize and after release.
     */
    private var origin: WebViewCompatApi? = null
    /**
     * Created once per proxy and only rebound, so its identity never changes over the proxy's
     * life.
     */
    private val jsEngineProxy = WebViewJsEngineProxy()
    private val filesChooserProxy = FilesChooserApiProxy()

    override fun setPageConfiguration(configuration: WebViewPageConfiguration) {
        origin?.setPageConfiguration(configuration)
    }

    override fun loadUrl(url: String, preventCaching: Boolean) {
        origin?.loadUrl(url, preventCaching)
    }

    override fun getPageUrl(): String? =
        origin?.getPageUrl()

    override fun addUrlLoadingInterceptor(interceptor: UrlLoadingInterceptor) {
        origin?.addUrlLoadingInterceptor(interceptor)
    }

    override fun removeUrlLoadingInterceptor(interceptor: UrlLoadingInterceptor) {
        origin?.removeUrlLoadingInterceptor(interceptor)
    }

    override fun setUserAgent(userAgent: String?) {
        origin?.setUserAgent(userAgent)
    }

    override fun reload() {
        origin?.reload()
    }

    override fun goBack() {
        origin?.goBack()
    }

    override fun clearHistory() {
        origin?.clearHistory()
    }

    override fun scheduleClearHistory() {
        origin?.scheduleClearHistory()
    }

    override fun setAcceptThirdPartyCookies(cookieManager: CookieManager) {
        origin?.setAcceptThirdPartyCookies(cookieManager)
    }

    override fun setRendererDeathListener(onRendererDeathListener: WebViewRendererDeathListener?) {
        origin?.setRendererDeathListener(onRendererDeathListener)
    }

    override fun setOnScrollListener(listener: SbisWebViewCompat.OnScrollListener?) {
        origin?.setOnScrollListener(listener)
    }

    /**
     * Reports 0 when unbound, indistinguishable from a page scrolled to the top.
     */
    override fun getContentScrollY(): Int =
        origin?.getContentScrollY() ?: 0

    override fun restore() {
        origin?.restore()
    }

    override fun setTitleLoadedListener(listener: TitleLoadedListener?) {
        origin?.setTitleLoadedListener(listener)
    }

    override fun addOnScrollChangedListener(listener: OnScrollChangedListener) {
        origin?.addOnScrollChangedListener(listener)
    }

    override fun removeOnScrollChangedListener(listener: OnScrollChangedListener) {
        origin?.removeOnScrollChangedListener(listener)
    }

    override fun loadBlankPage() {
        origin?.loadBlankPage()
    }

    override fun loadHtml(html: String) {
        origin?.loadHtml(html)
    }

    override fun setDownloadRequestHandler(handler: DownloadRequestHandler?) {
        origin?.setDownloadRequestHandler(handler)
    }

    override fun registerPageJavaScriptMethod(
        script: String,
        callback: JavaScriptEvaluationCallback?
    ) {
        origin?.registerPageJavaScriptMethod(script, callback)
    }

    override fun unregisterPageJavaScriptCallback(callback: JavaScriptEvaluationCallback) {
        origin?.unregisterPageJavaScriptCallback(callback)
    }

    override fun evaluateJavaScript(script: String, callback: JavaScriptEvaluationCallback?) {
        origin?.evaluateJavaScript(script, callback)
    }

    override fun addJavaScriptInterface(jsInterface: Any, name: String) {
        origin?.addJavaScriptInterface(jsInterface, name)
    }

    override fun removeJavaScriptInterface(name: String) {
        origin?.removeJavaScriptInterface(name)
    }

    override fun addPageStatusListener(pageStatusListener: PageStatusListener) {
        origin?.addPageStatusListener(pageStatusListener)
    }

    override fun removePageStatusListener(pageStatusListener: PageStatusListener) {
        origin?.removePageStatusListener(pageStatusListener)
    }

    override fun addHttpHeader(name: String, value: String) {
        origin?.addHttpHeader(name, value)
    }

    override fun removeHttpHeader(name: String) {
        origin?.removeHttpHeader(name)
    }

    override fun addResourceLoadingInterceptor(interceptor: ResourceLoadingInterceptor) {
        origin?.addResourceLoadingInterceptor(interceptor)
    }

    override fun removeResourceLoadingInterceptor(interceptor: ResourceLoadingInterceptor) {
        origin?.removeResourceLoadingInterceptor(interceptor)
    }

    override fun setJsEventHandler(jsEventHandler: JsEventHandler?) {
        origin?.setJsEventHandler(jsEventHandler)
    }

    override fun setPermissionManager(manager: WebViewPermissionManager) {
        origin?.setPermissionManager(manager)
    }

    /**
     * Returns the wrapper, not the target's engine, so callers may hold it across release and
     * initialize.
     */
    override fun getJavaScriptEngine(): WebViewJsEngine =
        jsEngineProxy

    override fun getFilesChooserApi(): FilesChooserCompatApi =
        filesChooserProxy

    /**
     * When unbound this returns false, so the back press is left to the caller rather than
     * consumed.
     */
    override fun onBackPressed(): Boolean =
        origin?.onBackPressed() ?: false

    override val canGoBack: Boolean
        get() = origin?.canGoBack ?: false

    /**
     * Forwards only and leaves the target and wrappers bound; WebViewCompatBinding does not use
     * it, calling release and then destroying the instance itself.
     */
    override fun destroy() {
        origin?.destroy()
    }

    /**
     * The target's release runs while it is still reachable, then the wrappers and target are
     * cleared. A repeated call only clears the already-null references again.
     */
    override fun release() {
        origin?.release()
        jsEngineProxy.release()
        filesChooserProxy.release()
        origin = null
    }

    /**
     * Replaces any previous target without releasing it. The engine and chooser are read from the
     * instance once here, so the wrappers follow only what it returned at this moment.
     */
    fun initialize(instance: WebViewCompatApi) {
        origin = instance
        jsEngineProxy.initialize(instance.getJavaScriptEngine())
        filesChooserProxy.initialize(instance.getFilesChooserApi())
    }

    /**
     * Same null-tolerant forwarding, applied to the JS engine.
     */
    class WebViewJsEngineProxy : WebViewJsEngine {

        private var origin: WebViewJsEngine? = null

        override fun setJsEventHandler(jsEventHandler: JsEventHandler?) {
            origin?.setJsEventHandler(jsEventHandler)
        }

        override fun sendDataToWebView(data: JSONObject) {
            origin?.sendDataToWebView(data)
        }

        /**
         * The only forwarder that reports a missing target. For example, subscribing before
         * initialize logs a warning and returns WebJsSubscription(EMPTY_SUBSCRIPTION_JS_OBJECT)
         * instead of a live subscription.
         */
        override fun <T> subscribeWebSendingResult(
            errorHandler: JsErrorHandler,
            resultMapper: JsResultMapper<T>,
            dataHandler: JsDataHandler<T>
        ): WebJsSubscription =
            getRequired()?.subscribeWebSendingResult(errorHandler, resultMapper, dataHandler)
                ?: WebJsSubscription(EMPTY_SUBSCRIPTION_JS_OBJECT)

        /**
         * Dropped when unbound; otherwise any subscription, the placeholder included, is passed to
         * the current engine.
         */
        override fun unsubscribeWebSendingResult(subscription: WebJsSubscription) {
            origin?.unsubscribeWebSendingResult(subscription)
        }

        /** Возвращает текущий движок, при его отсутствии пишет предупреждение в лог. */
        private fun getRequired(): WebViewJsEngine? =
            origin.also { engine ->
                if (engine == null) {
                    // The exception is only logged as a warning for its stack trace and is never
                    // thrown.
                    Timber.w(IllegalStateException("WebViewJsEngine not initialized or released"))
                }
            }

        /**
         * Called from the outer initialize with the engine of the newly bound instance.
         */
        fun initialize(instance: WebViewJsEngine) {
            origin = instance
        }

        /**
         * Later calls become no-ops and subscriptions return the placeholder.
         */
        fun release() {
            origin = null
        }
    }

    /**
     * Same forwarding for file selection; a listener set while unbound is lost, so it must be set
     * after initialize.
     */
    class FilesChooserApiProxy : FilesChooserCompatApi {

        private var origin: FilesChooserCompatApi? = null

        override fun setShowFilesChooserListener(listener: ShowFilesChooserListener?) {
            origin?.setShowFilesChooserListener(listener)
        }

        /**
         * Dropped when unbound, so files chosen after release never reach a page.
         */
        override fun sendSelectedFiles(files: List<Uri>) {
            origin?.sendSelectedFiles(files)
        }

        override fun cancelSelectFiles() {
            origin?.cancelSelectFiles()
        }

        /**
         * Called from the outer initialize with the chooser of the newly bound instance.
         */
        fun initialize(instance: FilesChooserCompatApi) {
            origin = instance
        }

        /**
         * Called from the outer release; the wrapper stays usable and is rebound by the next
         * initialize.
         */
        fun release() {
            origin = null
        }
    }
}
