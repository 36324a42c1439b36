/*
 * Hosts a web page inside a FrameLayout and turns the page's events into intents for an MVI store.
 * Page start, finish and error callbacks, renderer death, URL loading, file-chooser requests and
 * share requests from JavaScript all become intents. Store states come back through a diff
 * renderer that switches the loading indicator, the error stub and the web view on or off. Store
 * labels trigger one-off effects such as opening a browser, reloading, picking files or destroying
 * the page. Loading a URL goes through the store, whose LinkConfiguration the inner consumer
 * applies as an access-token header, a user agent and the final URL. Most other WebViewer calls
 * pass straight to the compat binding.
 */
package ru.gardetra.sbis.design.webview.view

import android.annotation.SuppressLint
import android.content.Context
import android.net.Uri
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.webkit.CookieManager
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.widget.FrameLayout
import com.arkivanov.mvikotlin.core.binder.Binder
import com.arkivanov.mvikotlin.core.utils.diff
import com.arkivanov.mvikotlin.extensions.coroutines.labels
import com.arkivanov.mvikotlin.extensions.coroutines.states
import ru.gardetra.sbis.common.util.CommonUtils
import ru.gardetra.sbis.common.util.openInBrowserApp
import ru.gardetra.sbis.common.util.scroll.ScrollHelper
import ru.gardetra.sbis.design.progress.SbisLoadingIndicator
import ru.gardetra.sbis.design.stubview.StubView
import ru.gardetra.sbis.design.stubview.StubViewContent
import ru.gardetra.sbis.design.utils.nonSyncLazy
import ru.gardetra.sbis.design.webview.WebViewPlugin
import ru.gardetra.sbis.design.webview.contract.SbisWebViewDependency
import ru.gardetra.sbis.design.webview.file.WebViewFilesPickerDelegate
import ru.gardetra.sbis.design.webview.file.download.CompositeDownloadRequestHandler
import ru.gardetra.sbis.design.webview.file.download.DownloadRequestBinaryHandler
import ru.gardetra.sbis.design.webview.file.download.DownloadRequestDialogHandler
import ru.gardetra.sbis.design.webview.file.download.DownloadRequestHandler
import ru.gardetra.sbis.design.webview.file.download.DownloadRequestSystemHandler
import ru.gardetra.sbis.design.webview.interceptor.DefaultRedirectUrlInterceptorFactory
import ru.gardetra.sbis.design.webview.interceptor.SBPRedirectUrlInterceptorFactory
import ru.gardetra.sbis.design.webview.interceptor.UnsupportedSchemeRedirectUrlInterceptorFactory
import ru.gardetra.sbis.design.webview.linkshare.JsShareLinkEventHandler
import ru.gardetra.sbis.design.webview.linkshare.ShareLinkActionListener
import ru.gardetra.sbis.design.webview.util.WebViewCookieManager
import ru.gardetra.sbis.design.webview.util.WebViewPermissionManagerImpl
import ru.gardetra.sbis.design.webview.util.WebViewStubContentProvider
import ru.gardetra.sbis.design.webview.util.WebViewUtil
import ru.gardetra.sbis.design.webview.view.state.WebViewInstanceKeeperProvider
import ru.gardetra.sbis.design.webview.view.store.LinkConfiguration
import ru.gardetra.sbis.design.webview.view.store.LinkConfigurationConsumer
import ru.gardetra.sbis.design.webview.view.store.SbisWebViewStore
import ru.gardetra.sbis.design.webview.view.store.SbisWebViewStoreProvider
import ru.gardetra.sbis.design.webview.view.store.WebViewContentState
import ru.gardetra.sbis.mvi_extension.AndroidStoreFactory
import ru.gardetra.sbis.mvi_extension.bindStoreImmediate
import ru.gardetra.sbis.mvi_extension.view.ViewEffectRenderer
import ru.gardetra.sbis.webviewer_decl.JavaScriptEvaluationCallback
import ru.gardetra.sbis.webviewer_decl.OnScrollChangedListener
import ru.gardetra.sbis.webviewer_decl.PageStatusListener
import ru.gardetra.sbis.webviewer_decl.ResourceLoadingInterceptor
import ru.gardetra.sbis.webviewer_decl.TitleLoadedListener
import ru.gardetra.sbis.webviewer_decl.UrlLoadingInterceptor
import ru.gardetra.sbis.webviewer_decl.api.WebViewJsEngine
import ru.gardetra.sbis.webviewer_decl.api.WebViewPermissionActivityResultLauncher
import ru.gardetra.sbis.webviewer_decl.api.WebViewStateScope
import ru.gardetra.sbis.webviewer_decl.api.WebViewer
import ru.gardetra.sbis.webviewer_decl.data.WebViewConfiguration
import ru.gardetra.sbis.webviewer_decl.data.WebViewErrorType
import timber.log.Timber

private const val HEADER_SBIS_ACCESS_TOKEN = "X-SBISAccessToken"

/**
 * Стандартная реализация [WebViewer]. Для работы с такой реализацией [WebViewer]
 * необходимо включить
 * реализацию [WebViewPlugin] в приложение.
 */
@SuppressLint("ViewConstructor")
class SbisWebView private constructor(
    context: Context,
    attrs: AttributeSet?,
    private val configuration: WebViewConfiguration,
    downloadRequestHandler: DownloadRequestHandler,
    private val webViewCompat: WebViewCompatBinding,
    internal val filesPickerDelegate: WebViewFilesPickerDelegate,
    private val store: SbisWebViewStore,
    scrollHelper: ScrollHelper?,
    private val logger: Timber.Tree,
    private val cookieManager: CookieManager
) : FrameLayout(
    context,
    attrs
), WebViewer {

    /**
     * These getters read straight from the compat binding, so they reflect whatever page and
     * JavaScript engine it currently holds.
     */
    override fun getPageUrl(): String? = webViewCompat.getPageUrl()
    override fun getJavaScriptEngine(): WebViewJsEngine = webViewCompat.getJavaScriptEngine()
    override fun getContentScrollY(): Int = webViewCompat.getContentScrollY()
    override val canGoBack: Boolean get() = webViewCompat.canGoBack

    @JvmOverloads
    constructor(
        context: Context,
        attrs: AttributeSet? = null,
        configuration: WebViewConfiguration = WebViewConfiguration(),
        stateScope: WebViewStateScope = WebViewStateScope.ViewLifecycle,
        permissionActivityResultLauncher: WebViewPermissionActivityResultLauncher? = null
    ) : this(
        context = context,
        attrs = attrs,
        configuration = configuration,
        stateScope = stateScope,
        permissionActivityResultLauncher = permissionActivityResultLauncher,
        dependency = WebViewPlugin.component
    )

    /**
     * The default for webViewCookieManager refers to the cookieManager parameter before it, so
     * both cookie paths share one CookieManager unless a caller passes its own.
     */
    private constructor(
        context: Context,
        attrs: AttributeSet?,
        configuration: WebViewConfiguration,
        stateScope: WebViewStateScope,
        permissionActivityResultLauncher: WebViewPermissionActivityResultLauncher? = null,
        dependency: SbisWebViewDependency,
        cookieManager: CookieManager = CookieManager.getInstance(),
        webViewCookieManager: WebViewCookieManager = WebViewCookieManager(
            context = context,
            currentThemeProvider = dependency.currentThemeProvider,
            cookieManager = cookieManager
        )
    ) : this(
        context = context,
        attrs = attrs,
        configuration = configuration,
        downloadRequestHandler = CompositeDownloadRequestHandler(
            dependency.fileSaverFragmentFactory?.let {
                // let yields null when the plugin gives no file saver factory, so the composite
                // then receives null in this slot.
                DownloadRequestBinaryHandler(it, dependency)
            },
            dependency.downloadFragmentFactory?.let {
                // Like the binary handler, this slot is null when no download fragment factory is
                // provided; the system handler after it is always created.
                DownloadRequestDialogHandler(it, dependency, dependency.loggerProvider.logger)
            },
            DownloadRequestSystemHandler(dependency.loggerProvider.logger)
        ),
        webViewCompat = WebViewCompatBinding(
            dependency = dependency,
            instanceKeeper = WebViewInstanceKeeperProvider.get(stateScope, dependency.webViewPool),
            permissionManager = WebViewPermissionManagerImpl(context, permissionActivityResultLauncher),
            configuration = configuration
        ),
        filesPickerDelegate = WebViewFilesPickerDelegate(
            filesPickerFactory = dependency.filesPickerFactory,
            logger = dependency.loggerProvider.logger
        ),
        store = SbisWebViewStoreProvider(
            factory = AndroidStoreFactory.default(),
            sabyLinkDetector = dependency.sabyLinkDetector,
            authTokenProvider = dependency.authTokenProvider,
            logger = dependency.loggerProvider.logger,
            cookieManager = webViewCookieManager
        ).get(stateScope, WebSettings.getDefaultUserAgent(context)),
        scrollHelper = dependency.scrollHelper,
        logger = dependency.loggerProvider.logger,
        cookieManager = cookieManager
    )

    /**
     * Created on first access, centred and initially hidden. It is read only in
     * updateThrobberVisibility after the hasThrobber check, so with the throbber disabled no
     * indicator is ever added.
     */
    private val progress by nonSyncLazy {
        val sbisLoadingIndicator = SbisLoadingIndicator(context)
        sbisLoadingIndicator.visibility = View.GONE
        addView(sbisLoadingIndicator, FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.WRAP_CONTENT,
            FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER
        ))
        sbisLoadingIndicator
    }

    /**
     * Read only after the hasStubView checks in showStub and hideStub, so a view without a stub
     * never adds one. It is added after the web view, so it draws above it.
     */
    private val stubView by nonSyncLazy {
        val result = StubView(context)
        result.visibility = View.GONE
        addView(result, FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.WRAP_CONTENT,
            FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER
        ))
        result
    }

    /**
     * Null when stubs are disabled, which makes the stub lookup in applyContentState yield null.
     * The stub's retry action asks the store for ReloadPage.
     */
    private val stubContentProvider = if (configuration.hasStubView) {
        WebViewStubContentProvider { store.accept(SbisWebViewStore.Intent.ReloadPage) }
    } else {
        null
    }

    /**
     * Assigned at the end of init and then stopped and started by the lifecycle callbacks, release
     * and destroy.
     */
    private val binder: Binder

    init {
        // The web view is added first and fills the frame, so the indicator and stub that are
        // added lazily later sit on top of it.
        val view = webViewCompat.inflate(context)
        view.layoutParams = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT,
            FrameLayout.LayoutParams.MATCH_PARENT
        )
        addView(view)

        webViewCompat.run {
            // The store interceptor is registered before the scheme, SBP and default interceptors.
            // It always returns false, so it only lets the store refresh headers and the user
            // agent.
            addUrlLoadingInterceptor(getLoadRedirectedUrlInterceptor())
            addUrlLoadingInterceptor(UnsupportedSchemeRedirectUrlInterceptorFactory.create(logger))
            addUrlLoadingInterceptor(SBPRedirectUrlInterceptorFactory.create())
            addUrlLoadingInterceptor(DefaultRedirectUrlInterceptorFactory.create(logger))

            setDownloadRequestHandler(downloadRequestHandler)
            // Each page status callback becomes one store intent carrying the URL. errorMessage is
            // dropped and only the error type reaches the store.
            addPageStatusListener(object : PageStatusListener {
                override fun onPageFinished(view: WebViewer, url: String) {
                    store.accept(SbisWebViewStore.Intent.HandlePageFinished(url))
                }

                override fun onPageStarted(view: WebViewer, url: String) {
                    store.accept(SbisWebViewStore.Intent.HandlePageStarted(url))
                }

                override fun onReceivedError(
                    view: WebViewer,
                    url: String,
                    errorType: WebViewErrorType,
                    errorMessage: String?
                ) {
                    store.accept(SbisWebViewStore.Intent.HandlePageError(url, errorType))
                }
            })
            setRendererDeathListener {
                // The URL is read when the renderer dies, so the store gets the page that was
                // shown at that moment.
                store.accept(SbisWebViewStore.Intent.HandleRendererDeath(webViewCompat.getPageUrl()))
            }
            // getScrollListener returns null when the plugin has no ScrollHelper, and that null is
            // what gets set here.
            setOnScrollListener(getScrollListener(scrollHelper))
            setAcceptThirdPartyCookies(cookieManager)
        }

        // File-chooser requests from the page go to the store. The matching SendSelectedFiles and
        // CancelSelectFiles labels below hand the answer back to this chooser with the same caller
        // context.
        val filesChooser = SbisWebViewFilesChooser(webViewCompat)
        filesChooser.setShowFilesChooserListener { context ->
            store.accept(SbisWebViewStore.Intent.ShowFilesChooser(context))
        }

        // The handler listens on this view's JavaScript engine. Share requests become
        // ShowLinkShareMenu intents, and the label of that name calls showLinkShareMenu.
        val jsShareEventHandler = JsShareLinkEventHandler(getJavaScriptEngine())
        jsShareEventHandler.setShareLinkActionListener(object : ShareLinkActionListener {
            override fun onShareLinkAction(url: String) {
                store.accept(SbisWebViewStore.Intent.ShowLinkShareMenu(url))
            }
        })

        // applyContentState runs only when contentState differs from the last rendered value.
        // Changes to other State fields do not touch the views.
        val viewRenderer = diff<SbisWebViewStore.State> {
            diff(get = SbisWebViewStore.State::contentState, set = { contentState ->
                applyContentState(contentState)
            })
        }

        val effectRenderer =
            object : ViewEffectRenderer<SbisWebViewStore.Label> {
                // Each label maps to exactly one view action. ShowFilesPicker relies on the picker
                // delegate that onAttachedToWindow initialises.
                override fun effect(e: SbisWebViewStore.Label) {
                    when (e) {
                        is SbisWebViewStore.Label.OpenUrlInBrowser -> openInBrowserApp(context, e.url)
                        SbisWebViewStore.Label.ReloadPage -> reload()
                        is SbisWebViewStore.Label.CancelSelectFiles -> filesChooser.cancelSelectFiles(e.callerContext)
                        is SbisWebViewStore.Label.SendSelectedFiles ->
                            filesChooser.sendSelectedFiles(e.callerContext, e.files)
                        SbisWebViewStore.Label.ShowFilesPicker -> filesPickerDelegate.show()
                        is SbisWebViewStore.Label.ShowLinkShareMenu -> showLinkShareMenu(e.url)
                        // This removes and destroys the web view and stops the binder, so no later
                        // state or label from the store reaches this view.
                        SbisWebViewStore.Label.DestroyWebView -> destroy()
                    }
                }
            }

        // States drive the diff renderer and labels drive the effect renderer. Both bindings are
        // only active while the binder runs.
        binder = bindStoreImmediate {
            store.states bindTo viewRenderer
            store.labels bindTo { effectRenderer.effect(it) }
        }

        // Started here during construction, before the view is attached; onAttachedToWindow starts
        // it again.
        binder.start()
    }

    /**
     * For example, LoadingPage with showProgress false only hides the throbber and leaves the stub
     * and web view as they were. LoadingPage with showProgress true shows the throbber, hides the
     * stub and hides the web view. Empty with an error type shows the stub and hides the web view
     * when stubs are enabled. Empty without one, or with stubs disabled, shows the web view.
     * Content shows the web view, and any other state hides it.
     */
    private fun applyContentState(contentState: WebViewContentState) {
        val isLoading = contentState is WebViewContentState.LoadingPage
        if (contentState is WebViewContentState.LoadingPage && !contentState.showProgress) {
            updateThrobberVisibility(false)
            return
        }

        updateThrobberVisibility(isLoading)
        // This is non-null only when the state is Empty, has an errorType and a stub provider
        // exists.
        val stub = (contentState as? WebViewContentState.Empty)
            ?.errorType
            ?.let { stubContentProvider?.getStubContent(it) }
        if (stub != null) {
            showStub(stub)
            webViewCompat.view?.visibility = View.GONE
        } else {
            hideStub()
            webViewCompat.view?.visibility = if (contentState == WebViewContentState.Content ||
                contentState is WebViewContentState.Empty
            ) {
                View.VISIBLE
            } else {
                View.GONE
            }
        }
    }

    /**
     * Called through the DestroyWebView label. The view is removed from the frame before the
     * binding is destroyed, and the binder is stopped last.
     */
    internal fun destroy() {
        removeView(webViewCompat.view)
        webViewCompat.destroy()
        binder.stop()
    }

    /**
     * The consumer has no URL handler here, so it only applies the token header and user agent for
     * the URL about to load. Returning false leaves the decision to the interceptors after it.
     */
    private fun getLoadRedirectedUrlInterceptor() = object : UrlLoadingInterceptor {
        override fun shouldInterceptUrlLoading(context: Context, view: WebViewer, request: WebResourceRequest): Boolean {
            store.accept(
                SbisWebViewStore.Intent.ConfigureBeforeRedirect(
                    url = request.url.toString(),
                    pageConfig = configuration.pageConfig,
                    configConsumer = UrlConfigurationConsumer()
                )
            )
            return false
        }
    }

    /**
     * Returns null when there is no ScrollHelper, so no scroll listener is installed.
     */
    private fun getScrollListener(scrollHelper: ScrollHelper?) =
        scrollHelper?.let {
            // Передаёт вертикальное смещение прокрутки страницы в ScrollHelper
            object : SbisWebViewCompat.OnScrollListener {
                override fun onScrolled(dy: Int, verticalScrollOffset: Int) {
                    it.onScroll(dy, verticalScrollOffset)
                }
            }
        }

    private fun hideStub() {
        if (!configuration.hasStubView) return
        stubView.visibility = View.GONE
    }

    /**
     * Starts the share dialog from this view's context.
     */
    internal fun showLinkShareMenu(url: String) {
        context.startActivity(CommonUtils.getShareLinkDialogIntent(url))
    }

    /**
     * Does nothing when stubs are disabled, even if a stub was found.
     */
    private fun showStub(content: StubViewContent) {
        if (!configuration.hasStubView) return
        stubView.content = content
        stubView.visibility = VISIBLE
    }

    /**
     * With the throbber disabled this returns before touching progress, so the indicator is never
     * created.
     */
    private fun updateThrobberVisibility(isVisible: Boolean) {
        if (!configuration.hasThrobber) return
        progress.visibility = if (isVisible) {
            VISIBLE
        } else {
            View.GONE
        }
    }

    /**
     * Nothing loads here directly. The page loads only when the store hands a configuration to the
     * consumer, which loads the resolved URL with the caller's preventCaching flag.
     */
    override fun loadUrl(url: String, preventCaching: Boolean) {
        store.accept(
            SbisWebViewStore.Intent.LoadUrlImmediately(
                url = url,
                pageConfig = configuration.pageConfig,
                configConsumer = UrlConfigurationConsumer { redirectUrl ->
                    webViewCompat.loadUrl(redirectUrl, preventCaching)
                }
            )
        )
    }

    /**
     * Reattaching restarts the binder and re-initialises the picker with the host found from this
     * view. Picked files or a cancel are sent back to the store as intents.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        binder.start()
        filesPickerDelegate.initialize(
            host = WebViewUtil.findWebViewHost(this),
            listener = object : WebViewFilesPickerDelegate.SelectListener {
                override fun onItemsSelected(files: List<Uri>) {
                    store.accept(SbisWebViewStore.Intent.SendSelectedFiles(files))
                }

                override fun onSelectCancelled() {
                    store.accept(SbisWebViewStore.Intent.CancelSelectFiles)
                }
            }
        )
    }

    /**
     * The picker is released and the binder stopped on every detach, so labels that arrive while
     * detached are not rendered.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        filesPickerDelegate.release()
        binder.stop()
    }

    /**
     * Same order as destroy, but the binding is released instead of destroyed.
     */
    override fun release() {
        removeView(webViewCompat.view)
        webViewCompat.release()
        binder.stop()
    }

    /**
     * The consumer sets or removes X-SBISAccessToken on every configuration, so a header with that
     * name added here is replaced on the next load or redirect.
     */
    override fun addHttpHeader(name: String, value: String) {
        webViewCompat.addHttpHeader(name, value)
    }

    override fun addJavaScriptInterface(jsInterface: Any, name: String) {
        webViewCompat.addJavaScriptInterface(jsInterface, name)
    }

    override fun addOnScrollChangedListener(listener: OnScrollChangedListener) {
        webViewCompat.addOnScrollChangedListener(listener)
    }

    override fun addPageStatusListener(pageStatusListener: PageStatusListener) {
        webViewCompat.addPageStatusListener(pageStatusListener)
    }

    override fun addResourceLoadingInterceptor(interceptor: ResourceLoadingInterceptor) {
        webViewCompat.addResourceLoadingInterceptor(interceptor)
    }

    override fun addUrlLoadingInterceptor(interceptor: UrlLoadingInterceptor) {
        webViewCompat.addUrlLoadingInterceptor(interceptor)
    }

    override fun clearHistory() {
        webViewCompat.clearHistory()
    }

    override fun evaluateJavaScript(script: String, callback: JavaScriptEvaluationCallback?) {
        webViewCompat.evaluateJavaScript(script, callback)
    }

    override fun goBack() {
        webViewCompat.goBack()
    }

    /**
     * Unlike loadUrl, this skips the store, so no token header or user agent is configured first.
     */
    override fun loadHtml(html: String) {
        webViewCompat.loadHtml(html)
    }

    override fun registerPageJavaScriptMethod(script: String, callback: JavaScriptEvaluationCallback?) {
        webViewCompat.registerPageJavaScriptMethod(script, callback)
    }

    /**
     * The ReloadPage label also calls this.
     */
    override fun reload() {
        webViewCompat.reload()
    }

    override fun removeHttpHeader(name: String) {
        webViewCompat.removeHttpHeader(name)
    }

    override fun removeJavaScriptInterface(name: String) {
        webViewCompat.removeJavaScriptInterface(name)
    }

    override fun removeOnScrollChangedListener(listener: OnScrollChangedListener) {
        webViewCompat.removeOnScrollChangedListener(listener)
    }

    override fun removePageStatusListener(pageStatusListener: PageStatusListener) {
        webViewCompat.removePageStatusListener(pageStatusListener)
    }

    override fun removeResourceLoadingInterceptor(interceptor: ResourceLoadingInterceptor) {
        webViewCompat.removeResourceLoadingInterceptor(interceptor)
    }

    override fun removeUrlLoadingInterceptor(interceptor: UrlLoadingInterceptor) {
        webViewCompat.removeUrlLoadingInterceptor(interceptor)
    }

    /**
     * Passed to the binding as is; any difference from clearHistory comes from the binding's own
     * code.
     */
    override fun scheduleClearHistory() {
        webViewCompat.scheduleClearHistory()
    }

    override fun setTitleLoadedListener(listener: TitleLoadedListener?) {
        webViewCompat.setTitleLoadedListener(listener)
    }

    override fun unregisterPageJavaScriptCallback(callback: JavaScriptEvaluationCallback) {
        webViewCompat.unregisterPageJavaScriptCallback(callback)
    }

    /**
     * Inner so it can reach webViewCompat. By default handleUrl does nothing, which is how the
     * redirect interceptor applies a configuration without loading anything.
     */
    inner class UrlConfigurationConsumer(private val handleUrl: (String) -> Unit = {}) :
        LinkConfigurationConsumer {

        // The header is set when a token exists and removed otherwise, so a token from an earlier
        // link never carries over. For example, a config with token "t" sets the header to "t",
        // applies the user agent, then passes config.url, which may differ from the requested URL,
        // to handleUrl.
        override fun consume(config: LinkConfiguration) {
            if (config.authToken != null) {
                webViewCompat.addHttpHeader(
                    name = "X-SBISAccessToken",
                    value = config.authToken
                )
            } else {
                webViewCompat.removeHttpHeader(name = "X-SBISAccessToken")
            }
            webViewCompat.setUserAgent(config.userAgent)
            handleUrl(config.url)
        }
    }
}
