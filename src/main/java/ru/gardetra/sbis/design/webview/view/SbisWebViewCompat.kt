/*
 * Wraps a platform WebView so that a chrome client, a web client, a JS engine, a header store and
 * a JavaScript evaluator all work together behind WebViewCompatApi. Listener and interceptor add
 * and remove calls are forwarded into the collections held by the web client or chrome client,
 * while scroll listeners and JS interfaces are kept here. Every plain loadUrl records originalUrl
 * and sends the stored headers whenever there are any. The preventCaching overload may first
 * rewrite http to https and make the URL unique. release detaches listeners, stores and clients
 * and installs ReleasedWebChromeClient, restore puts the chrome client back and resubscribes the
 * evaluator, and destroy runs release before the platform destroy.
 */
package ru.gardetra.sbis.design.webview.view

import android.annotation.SuppressLint
import android.content.Context
import android.os.Build
import android.webkit.CookieManager
import android.webkit.DownloadListener
import android.webkit.JsResult
import android.webkit.URLUtil
import android.webkit.WebChromeClient
import android.webkit.WebView
import ru.gardetra.sbis.common.util.FileUtil
import ru.gardetra.sbis.common.util.runSafely
import ru.gardetra.sbis.design.webview.file.FilesChooserCompatApi
import ru.gardetra.sbis.design.webview.file.download.DownloadRequest
import ru.gardetra.sbis.design.webview.file.download.DownloadRequestHandler
import ru.gardetra.sbis.design.webview.js.WebViewJsEngineImpl
import ru.gardetra.sbis.design.webview.util.WebSettingsConfiguration
import ru.gardetra.sbis.design.webview.util.WebUrlUtil
import ru.gardetra.sbis.design.webview.util.WebViewHeaderStore
import ru.gardetra.sbis.design.webview.util.WebViewPermissionManager
import ru.gardetra.sbis.design.webview.util.WebViewRendererDeathListener
import ru.gardetra.sbis.design.webview.webclient.SbisWebViewChromeClient
import ru.gardetra.sbis.design.webview.webclient.SbisWebViewClient
import ru.gardetra.sbis.network_native.apiservice.api.certificate.SSLCertificateResolver
import ru.gardetra.sbis.webviewer_decl.JavaScriptEvaluationCallback
import ru.gardetra.sbis.webviewer_decl.OnScrollChangedListener
import ru.gardetra.sbis.webviewer_decl.PageStatusListener
import ru.gardetra.sbis.webviewer_decl.ResourceLoadingInterceptor
import ru.gardetra.sbis.webviewer_decl.TitleLoadedListener
import ru.gardetra.sbis.webviewer_decl.UrlLoadingInterceptor
import ru.gardetra.sbis.webviewer_decl.api.JsEventHandler
import ru.gardetra.sbis.webviewer_decl.api.WebViewer
import ru.gardetra.sbis.webviewer_decl.data.WebViewErrorType
import ru.gardetra.sbis.webviewer_decl.data.WebViewPageConfiguration
import timber.log.Timber

/**
 * Реализация [WebView] с общей логикой для работы компонента [WebViewer].
 */
@SuppressLint("ViewConstructor")
class SbisWebViewCompat(
    context: Context,
    private var configuration: WebViewPageConfiguration,
    certificateResolver: SSLCertificateResolver,
    private val logger: Timber.Tree,
) : WebView(context), WebViewCompatApi {

    /**
     * Set only by the two loadUrl overrides that take a URL string, so it holds the URL as
     * requested, before redirects; loadBlankPage leaves it as "about:blank" and loadHtml does not
     * change it.
     */
    internal var originalUrl: String? = null
        private set

    /**
     * At most one scroll listener; setOnScrollListener replaces it and null removes it.
     */
    private var scrollListener: OnScrollListener? = null
    /**
     * Kept in a field because release swaps webChromeClient to ReleasedWebChromeClient and restore
     * must reinstall this same instance.
     */
    private val chromeClient: SbisWebViewChromeClient = SbisWebViewChromeClient(logger = logger)
    /**
     * Owns the page status listener, resource interceptor and URL interceptor collections that the
     * add and remove methods below write into.
     */
    private val webClient: SbisWebViewClient = SbisWebViewClient(
        webView = this,
        certificateResolver = certificateResolver,
        logger = logger
    )
    /**
     * Headers stored here are attached to every later loadUrl(url) call until removeHttpHeader or
     * release drops them.
     */
    private val headerStore = WebViewHeaderStore()
    /**
     * Mirrors the names passed to addJavaScriptInterface, so removeAllJavaScriptInterfaces can
     * remove each one from the WebView.
     */
    private val javaScriptInterfaceStore: MutableMap<String, Any> = mutableMapOf()
    private val webJsEngine: WebViewJsEngineImpl = WebViewJsEngineImpl(this, logger = logger)
    /**
     * A LinkedHashSet notifies listeners in the order they were added and ignores a listener added
     * twice.
     */
    private val scrollChangedListeners: LinkedHashSet<OnScrollChangedListener> = linkedSetOf()

    /**
     * Subscribes as soon as the view is constructed; restore subscribes again after a release.
     */
    private val javaScriptEvaluator: JavaScriptEvaluator = JavaScriptEvaluator(this).apply {
        subscribeOnPageStatusChanges()
    }

    init {
        isFocusable = true
        isFocusableInTouchMode = true
        // Property initializers above run before this block, so webClient and chromeClient already
        // exist when they are installed below.
        setSaveEnabled(true)

        // From API 30 on, this view and its descendants are kept out of content capture.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            importantForContentCapture = IMPORTANT_FOR_CONTENT_CAPTURE_NO_EXCLUDE_DESCENDANTS
        }

        webViewClient = webClient
        webChromeClient = chromeClient
        // Stores the constructor configuration again and applies it to the WebView settings.
        setPageConfiguration(configuration)
    }

    /**
     * Функция для удаления всех интерфейсов взаимодействия JS с Web View
     * */
    private fun removeAllJavaScriptInterfaces() {
        // Iterates a copy of the keys because removeJavaScriptInterface removes entries from this
        // map; iterating the live key set would fail with ConcurrentModificationException.
        javaScriptInterfaceStore.keys.toList().forEach { interfaceName ->
            removeJavaScriptInterface(name = interfaceName)
        }
    }

    override val canGoBack: Boolean
        get(): Boolean {
            // Delegates to the overridden function, so the property also applies the about:blank
            // rule.
            return this.canGoBack()
        }

    /**
     * Logic for checking whether one can go back to the previous page.
     *
     * A previous "about:blank" page is not counted as a step back.
     *
     * @see goBack
     */
    override fun canGoBack(): Boolean {
        // Example: the history is [about:blank, page A] and currentIndex is 1. Item 0 has
        // originalUrl about:blank, so the result is false. At index 0, takeIf yields null and the
        // platform check decides.
        val backForwardList = copyBackForwardList()
        val currentIndex = backForwardList.currentIndex.takeIf { it > 0 }
        if (currentIndex != null) {
            val backItem = backForwardList.getItemAtIndex(currentIndex - 1)
            if (backItem?.originalUrl == "about:blank") {
                return false
            }
        }

        return super.canGoBack()
    }

    /**
     * Releases all dependencies via [release] and destroys the [WebView].
     * */
    override fun destroy() {
        // Clears listeners and clients first, so no callback reaches them while the view is being
        // torn down.
        release()
        // очищаем контейнер от View
        try {
            // Exceptions here are swallowed so that super.destroy still runs.
            removeAllViews()
        } catch (ex: Exception) {
            // пока уже ничего не надо делать
        }
        super.destroy()
    }

    /**
     * Execute a JS command and returns result if it exists.
     * Also, can process evaluation error.
     *
     * @param script command
     * @param callback executes with async operation
     * */
    override fun evaluateJavaScript(
        script: String,
        callback: JavaScriptEvaluationCallback?
    ) {
        // Only exceptions thrown synchronously by evaluateJavascript reach
        // onJavaScriptEvaluationError; a successful result arrives later through the value
        // callback.
        try {
            this.evaluateJavascript(script) { result ->
                callback?.onJavaScriptEvaluated(result)
            }
        }  catch (ex: Exception) {
            callback?.onJavaScriptEvaluationError(ex)
        }
    }

    /**
     * Same value that is passed to every OnScrollChangedListener.
     */
    override fun getContentScrollY(): Int = scrollY

    override fun getPageUrl(): String? {
        return url
    }

    /**
     * The chrome client doubles as the file chooser, so SbisWebViewFilesChooser reaches it for the
     * CHROME_CLIENT context.
     */
    override fun getFilesChooserApi(): FilesChooserCompatApi = chromeClient

    /**
     * Help for load view to state without page loading in one step.
     *
     * It works with scheduling of history cleaning after loading.
     * @see scheduleClearHistory
     * */
    override fun loadBlankPage() {
        // Stops the current load and clears form data, then clears history now and on the next
        // page event, then loads about:blank through the logging loadUrl override.
        stopLoading()
        clearFormData()
        scheduleClearHistory()
        loadUrl("about:blank")
    }

    override fun loadHtml(html: String) {
        // Loads the HTML with no base URL, encoding or history URL; stored headers are not sent
        // and originalUrl is not updated.
        super.loadDataWithBaseURL(
            null,
            html,
            "text/html",
            null,
            null
        )
    }

    /**
     * Every header given here is also put in headerStore, so later loadUrl(url) calls send it
     * again.
     */
    override fun loadUrl(url: String, additionalHttpHeaders: MutableMap<String, String>) {
        originalUrl = url
        additionalHttpHeaders.forEach { (first, second) ->
            headerStore.addHeader(name = first, value = second)
        }
        super.loadUrl(url, additionalHttpHeaders)
    }

    override fun onBackPressed(): Boolean {
        // Returns true only when it navigated back, so the caller can treat the back press as
        // consumed; an about:blank previous entry gives false.
        return if (canGoBack()) {
            goBack()
            true
        } else {
            false
        }
    }


    override fun onScrollChanged(left: Int, top: Int, oldLeft: Int, oldTop: Int) {
        super.onScrollChanged(left, top, oldLeft, oldTop)
        // Positive when the content moved down. Example: top 300 and oldTop 200 give dy = 100.
        val diff = top - oldTop
        scrollListener?.onScrolled(dy = diff, verticalScrollOffset = computeVerticalScrollOffset())

        // Each listener gets the absolute scrollY, not the difference.
        scrollChangedListeners.forEach { listener ->
            listener.onScrollYChanged(getContentScrollY())
        }
    }

    /**
     * Registers a JavaScript method in [JavaScriptEvaluator].
     * To remove the callback use [unregisterPageJavaScriptCallback] method
     * */
    override fun registerPageJavaScriptMethod(
        script: String,
        callback: JavaScriptEvaluationCallback?
    ) {
        // Registration and its callback live in JavaScriptEvaluator;
        // unregisterPageJavaScriptCallback removes the callback there.
        javaScriptEvaluator.registerJavaScriptMethod(
            script = script,
            callback = callback
        )
    }

    override fun release() {
        // Passing null to setDownloadRequestHandler also clears the download listener of the JS
        // engine's interceptor.
        setRendererDeathListener(null)
        this.setDownloadRequestHandler(null)
        this.setJsEventHandler(null)
        setOnScrollListener(listener = null)
        setTitleLoadedListener(null)
        scrollChangedListeners.clear()
        javaScriptEvaluator.release()
        removeAllJavaScriptInterfaces()
        headerStore.clear()
        webClient.release()
        chromeClient.release()
        webJsEngine.release()
        // Swapped last, so any beforeunload prompt after release is confirmed without a dialog;
        // restore reinstalls chromeClient.
        webChromeClient = ReleasedWebChromeClient()
    }

    override fun removeHttpHeader(name: String) {
        headerStore.removeHeader(name)
    }

    /**
     * Удаление JS интерфейса из дополнительно установленных.
     * */
    override fun removeJavaScriptInterface(name: String) {
        // нужно убрать из кеша
        javaScriptInterfaceStore.remove(name)
        // убираем из [WebView]
        removeJavascriptInterface(name)
    }

    override fun removeOnScrollChangedListener(listener: OnScrollChangedListener) {
        scrollChangedListeners.remove(listener)
    }

    override fun removePageStatusListener(pageStatusListener: PageStatusListener) {
        // This collection is also where scheduleClearHistory adds its one-time listener.
        webClient.pageStatusListeners.remove(pageStatusListener)
    }

    override fun removeResourceLoadingInterceptor(interceptor: ResourceLoadingInterceptor) {
        webClient.resourceLoadingInterceptors.remove(interceptor)
    }

    override fun removeUrlLoadingInterceptor(interceptor: UrlLoadingInterceptor) {
        webClient.urlLoadingInterceptors.remove(interceptor)
    }

    override fun restore() {
        // Listeners, handlers, headers and JS interfaces that release cleared are not restored
        // here.
        webChromeClient = chromeClient
        javaScriptEvaluator.subscribeOnPageStatusChanges()
    }

    /**
     * Help for scheduling of history cleaning.
     *
     * Clears history right away and once more on the next page status event.
     * Usually used with [loadBlankPage].
     *
     * @see loadBlankPage
     * */
    override fun scheduleClearHistory() {
        // try clearHistory as soon as possible
        clearHistory()

        // One-time listener: whichever of page started, finished or error comes first clears the
        // history again and removes itself.
        val clearPageListener = object : PageStatusListener {
            override fun onPageFinished(view: WebViewer, url: String) {
                this@SbisWebViewCompat.clearHistory()
                view.removePageStatusListener(this)
            }

            override fun onPageStarted(view: WebViewer, url: String) {
                this@SbisWebViewCompat.clearHistory()
                view.removePageStatusListener(this)
            }

            override fun onReceivedError(
                view: WebViewer,
                url: String,
                errorType: WebViewErrorType,
                errorMessage: String,
            ) {
                this@SbisWebViewCompat.clearHistory()
                view.removePageStatusListener(this)
            }
        }
        // Goes into the web client's listener collection, the same path as any external
        // PageStatusListener.
        addPageStatusListener(clearPageListener)
    }

    override fun setAcceptThirdPartyCookies(cookieManager: CookieManager) {
        // Always allows third-party cookies for this view.
        cookieManager.setAcceptThirdPartyCookies(this, true)
    }

    /**
     * Also gives the listener to the JS engine's download interceptor, so downloads from both
     * paths reach it; null clears both.
     */
    override fun setDownloadListener(listener: DownloadListener?) {
        super.setDownloadListener(listener)
        // also pass the listener to the download interceptor of the JS engine
        webJsEngine.getDownloadFileInterceptor().setDownloadListener(listener)
    }

    override fun setDownloadRequestHandler(handler: DownloadRequestHandler?) {
        // A null handler clears the download listener on both the WebView and the JS engine.
        if (handler == null) {
            this.setDownloadListener(null)
            return
        }
        // The user agent argument is ignored; the file name is derived from the URL, content
        // disposition and MIME type.
        setDownloadListener { url, _, contentDisposition, mimetype, contentLength ->
            if (isAttachedToWindow) {
                handler.downloadFile(
                    host = this,
                    request = DownloadRequest(
                        url = url,
                        fileName = FileUtil.parseFileName(url, contentDisposition, mimetype),
                        mimeType = mimetype,
                        contentLength = contentLength
                    )
                )
            } else {
                // Downloads that arrive while the view is not attached to a window are logged and
                // dropped, not queued.
                logger.w("WebView download request will be skipped, view is not attached to window")
            }
        }
    }

    override fun setJsEventHandler(jsEventHandler: JsEventHandler?) {
        chromeClient.jsEventHandler = jsEventHandler
    }

    override fun setOnScrollListener(listener: OnScrollListener?) {
        scrollListener = listener
    }

    override fun setPageConfiguration(configuration: WebViewPageConfiguration) {
        this.configuration = configuration
        WebSettingsConfiguration(
            settings = settings,
            context = context
        ).setup(configuration)
    }

    override fun setPermissionManager(manager: WebViewPermissionManager) {
        chromeClient.permissionManager = manager
    }

    override fun setRendererDeathListener(onRendererDeathListener: WebViewRendererDeathListener?) {
        webClient.rendererDeathListener = onRendererDeathListener
    }

    override fun setTitleLoadedListener(listener: TitleLoadedListener?) {
        chromeClient.titleLoadedListener = listener
    }

    override fun setUserAgent(userAgent: String?) {
        // Skips the settings write when the value is unchanged, null included.
        if (settings.userAgentString == userAgent) {
            // значение не изменилось
            return
        }
        settings.userAgentString = userAgent
    }

    override fun unregisterPageJavaScriptCallback(callback: JavaScriptEvaluationCallback) {
        javaScriptEvaluator.unregisterCallback(callback)
    }

    @SuppressLint("JavascriptInterface")
    override fun addJavaScriptInterface(jsInterface: Any, name: String) {
        // Failures are reported through runSafely with this message, not thrown; a repeated name
        // replaces the stored object.
        val errorMessage = "Cannot add JavaScriptInterface $jsInterface. " +
                "Make sure it has method annotated with @JavascriptInterface"
        runSafely(errorMessage) {
            javaScriptInterfaceStore[name] = jsInterface
            addJavascriptInterface(jsInterface, name)
        }
    }

    override fun addHttpHeader(name: String, value: String) {
        headerStore.addHeader(name, value)
    }

    override fun addOnScrollChangedListener(listener: OnScrollChangedListener) {
        scrollChangedListeners.add(listener)
    }

    override fun addPageStatusListener(pageStatusListener: PageStatusListener) {
        webClient.pageStatusListeners.add(pageStatusListener)
    }

    override fun addResourceLoadingInterceptor(interceptor: ResourceLoadingInterceptor) {
        webClient.resourceLoadingInterceptors.add(interceptor)
    }

    override fun addUrlLoadingInterceptor(interceptor: UrlLoadingInterceptor) {
        webClient.urlLoadingInterceptors.add(interceptor)
    }

    override fun getJavaScriptEngine(): WebViewJsEngineImpl = webJsEngine

    override fun loadUrl(url: String) {
        // Uses the header overload only when headerStore has entries; otherwise the plain platform
        // load runs.
        logger.i("load url $url")
        originalUrl = url
        val headers = headerStore.getHeaders()

        if (headers.isNotEmpty()) {
            super.loadUrl(url, headers)
        } else {
            super.loadUrl(url)
        }
    }

    /**
     * Загрузка страницы с возможностью предотвратить кеширование.
     *
     * @param preventCaching - признак, что url нужно сделать уникальным.
     * */
    override fun loadUrl(url: String, preventCaching: Boolean) {
        // http -> https
        val newUrl = if (configuration.allowReplaceHttpToHttps &&
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.P &&
            URLUtil.isHttpUrl(url)
        ) {
            // Runs only when the configuration allows it, the API level is 28 or higher, and the
            // URL is http; replace is case-insensitive and changes every occurrence of
            // WebUrlUtil.HTTP.
            url.replace(WebUrlUtil.HTTP, WebUrlUtil.HTTPS, true)
        } else {
            url
        }
        // Goes through loadUrl(url), so originalUrl gets the rewritten, possibly unique URL and
        // the stored headers apply.
        loadUrl(if (preventCaching) WebUrlUtil.makeUrlUnique(newUrl) else newUrl)
    }

    /**
     * Интерфейс обработки события скролла.
     */
    interface OnScrollListener {
        /** Метод получения события скролла в виде изменения вертикального отклонения view в px
         * @param dy насколько отличается текущая позиция в px от предыдущего
         * @param verticalScrollOffset вертикальное смещение прокрутки ([WebView.computeVerticalScrollOffset])
         */
        fun onScrolled(dy: Int, verticalScrollOffset: Int)
    }

    /**
     * [WebChromeClient], устанавливаемый после [release]: подтверждает выгрузку страницы без диалога.
     * */
    class ReleasedWebChromeClient : WebChromeClient() {
        /**
         * Confirming the result and returning true tells the WebView the prompt is handled, so the
         * page unloads without a dialog; other callbacks keep the default WebChromeClient
         * behavior.
         */
        override fun onJsBeforeUnload(
            view: WebView?,
            url: String?,
            message: String?,
            result: JsResult
        ): Boolean {
            result.confirm()
            return true
        }
    }
}
