/*
 * Keeps at most one SbisWebViewCompat at a time and sends every WebViewCompatApi call through a
 * WebViewCompatProxy, so callers keep one object while the view behind it is attached, handed back
 * or destroyed. inflate must run first. It takes an instance from the keeper or builds a new one,
 * gives it the permission manager and binds the proxy to it. Before inflate, and after release or
 * destroy, calls reach a proxy with no target, so commands are dropped and getters return
 * defaults. release returns the view to the keeper for reuse, while destroy destroys it, and both
 * clear the field so inflate can run again.
 */
package ru.gardetra.sbis.design.webview.view

import android.content.Context
import android.content.MutableContextWrapper
import android.view.View
import android.webkit.CookieManager

import androidx.annotation.MainThread
import androidx.tracing.Trace

import ru.gardetra.sbis.design.webview.contract.SbisWebViewDependency
import ru.gardetra.sbis.design.webview.file.FilesChooserCompatApi
import ru.gardetra.sbis.design.webview.file.download.DownloadRequestHandler
import ru.gardetra.sbis.design.webview.util.WebViewPermissionManager
import ru.gardetra.sbis.design.webview.util.WebViewRendererDeathListener
import ru.gardetra.sbis.design.webview.view.state.WebViewInstanceKeeper
import ru.gardetra.sbis.webviewer_decl.JavaScriptEvaluationCallback
import ru.gardetra.sbis.webviewer_decl.OnScrollChangedListener
import ru.gardetra.sbis.webviewer_decl.PageStatusListener
import ru.gardetra.sbis.webviewer_decl.ResourceLoadingInterceptor
import ru.gardetra.sbis.webviewer_decl.TitleLoadedListener
import ru.gardetra.sbis.webviewer_decl.UrlLoadingInterceptor
import ru.gardetra.sbis.webviewer_decl.api.JsEventHandler
import ru.gardetra.sbis.webviewer_decl.api.WebViewJsEngine
import ru.gardetra.sbis.webviewer_decl.data.WebViewConfiguration
import ru.gardetra.sbis.webviewer_decl.data.WebViewPageConfiguration

/**
 * Компонент для предоставления доступа к под-компонентам [SbisWebViewCompat] с единым жизненным циклом
 *
 * @property dependency интерфейс для взаимодействия с далекими зоависимостями
 * @property instanceKeeper компонент сохранения экземпляра [SbisWebViewCompat]
 * @property permissionManager менеджер проверки и запроса разрешений
 * @property configuration базовая конфигурация отображения web-страницы
 * @property proxy прокси компоненты для взаимодействия инстанса [SbisWebViewCompat]
 */
@MainThread
class WebViewCompatBinding(
    private val dependency: SbisWebViewDependency,
    private val instanceKeeper: WebViewInstanceKeeper,
    private val permissionManager: WebViewPermissionManager,
    private val configuration: WebViewConfiguration,
    private val proxy: WebViewCompatProxy = WebViewCompatProxy()
) : WebViewCompatApi {

    /**
     * Null before inflate and after release or destroy; while set it is both the exposed view and
     * the proxy's target.
     */
    private var instance: SbisWebViewCompat? = null

    /**
     * Внутренняя [android.view.View] инстанса [SbisWebViewCompat].
     * В данный момент возвращает корневую [android.view.View] [SbisWebViewCompat]
     */
    val view: View? get() = instance

    /**
     * A second call without release or destroy in between throws IllegalStateException through
     * error; the trace section is still closed because endSection sits in finally.
     */
    fun inflate(context: Context): View {
        Trace.beginSection("SbisWebView#inflate")
        return try {
            if (instance == null) {
                // The keeper is asked first with the same context and configuration. A new view is
                // built only when it returns null, and its context is wrapped in a
                // MutableContextWrapper, whose base context can be replaced later.
                instance = instanceKeeper.take(context, configuration)
                    ?: SbisWebViewCompat(MutableContextWrapper(context),
                        configuration.pageConfig,
                        dependency.apiService().getCertificateResolver(),
                        dependency.loggerProvider.logger)

                // instance is a mutable property, so Kotlin cannot smart-cast it; a non-null local
                // copy is taken for the calls below.
                val currentInstance = requireNotNull(instance)
                // Applied to kept and newly built instances alike, so the constructor's manager
                // wins over any manager set on a previous instance.
                currentInstance.setPermissionManager(permissionManager)

                // Binds the proxy and its JS engine and files chooser wrappers to this instance;
                // from here on, delegated calls reach the view.
                proxy.initialize(currentInstance)
                currentInstance
            } else {
                error("WebViewCompat instance already initialized")
            }
        } finally {
            Trace.endSection()
        }
    }

    /**
     * proxy.release first calls release on the instance itself and unbinds the proxy. Only then is
     * the instance handed to the keeper under the same configuration, so a later inflate can take
     * it back.
     */
    override fun release() {
        Trace.beginSection("SbisWebView#release")
        try {
            proxy.release()
            instance?.let { instanceKeeper.release(it, configuration) }
            instance = null
        } finally {
            Trace.endSection()
        }
    }

    /**
     * As in release, the proxy calls the instance's own release and unbinds first. The instance is
     * then destroyed instead of kept, so the next inflate builds or takes a different one.
     */
    override fun destroy() {
        Trace.beginSection("SbisWebView#destroy")
        try {
            proxy.release()
            instance?.destroy()
            instance = null
        } finally {
            Trace.endSection()
        }
    }

    /**
     * This and the members below only delegate to the proxy, so before inflate they do nothing or
     * return the proxy defaults: a null URL, scroll 0, and false for back handling.
     */
    override fun setPageConfiguration(configuration: WebViewPageConfiguration) =
        proxy.setPageConfiguration(configuration)

    override fun loadUrl(url: String, preventCaching: Boolean) =
        proxy.loadUrl(url, preventCaching)

    override fun getPageUrl(): String? =
        proxy.getPageUrl()

    override fun addUrlLoadingInterceptor(interceptor: UrlLoadingInterceptor) =
        proxy.addUrlLoadingInterceptor(interceptor)

    override fun removeUrlLoadingInterceptor(interceptor: UrlLoadingInterceptor) =
        proxy.removeUrlLoadingInterceptor(interceptor)

    override fun setUserAgent(userAgent: String?) =
        proxy.setUserAgent(userAgent)

    override fun reload() =
        proxy.reload()

    override fun onBackPressed(): Boolean =
        proxy.onBackPressed()

    override val canGoBack: Boolean
        get() = proxy.canGoBack

    override fun goBack() =
        proxy.goBack()

    override fun clearHistory() =
        proxy.clearHistory()

    override fun scheduleClearHistory() =
        proxy.scheduleClearHistory()

    /**
     * Returns the proxy's long-lived wrapper, not the instance's own chooser, so a reference taken
     * once keeps working across release and a new inflate.
     */
    override fun getFilesChooserApi(): FilesChooserCompatApi =
        proxy.getFilesChooserApi()

    override fun setAcceptThirdPartyCookies(cookieManager: CookieManager) =
        proxy.setAcceptThirdPartyCookies(cookieManager)

    override fun setRendererDeathListener(onRendererDeathListener: WebViewRendererDeathListener?) =
        proxy.setRendererDeathListener(onRendererDeathListener)

    override fun setOnScrollListener(listener: SbisWebViewCompat.OnScrollListener?) =
        proxy.setOnScrollListener(listener)

    override fun getContentScrollY(): Int =
        proxy.getContentScrollY()

    override fun restore() =
        proxy.restore()

    override fun registerPageJavaScriptMethod(
        script: String,
        callback: JavaScriptEvaluationCallback?
    ) = proxy.registerPageJavaScriptMethod(script, callback)

    override fun unregisterPageJavaScriptCallback(callback: JavaScriptEvaluationCallback) =
        proxy.unregisterPageJavaScriptCallback(callback)

    override fun evaluateJavaScript(script: String, callback: JavaScriptEvaluationCallback?) =
        proxy.evaluateJavaScript(script, callback)

    /**
     * Like the files chooser, this is the proxy's stable wrapper; it forwards to whichever engine
     * the current instance provides.
     */
    override fun getJavaScriptEngine(): WebViewJsEngine =
        proxy.getJavaScriptEngine()

    override fun setJsEventHandler(jsEventHandler: JsEventHandler?) =
        proxy.setJsEventHandler(jsEventHandler)

    override fun addJavaScriptInterface(jsInterface: Any, name: String) =
        proxy.addJavaScriptInterface(jsInterface, name)

    override fun removeJavaScriptInterface(name: String) =
        proxy.removeJavaScriptInterface(name)

    override fun addPageStatusListener(pageStatusListener: PageStatusListener) =
        proxy.addPageStatusListener(pageStatusListener)

    override fun removePageStatusListener(pageStatusListener: PageStatusListener) =
        proxy.removePageStatusListener(pageStatusListener)

    override fun setTitleLoadedListener(listener: TitleLoadedListener?) =
        proxy.setTitleLoadedListener(listener)

    override fun addOnScrollChangedListener(listener: OnScrollChangedListener) =
        proxy.addOnScrollChangedListener(listener)

    override fun removeOnScrollChangedListener(listener: OnScrollChangedListener) =
        proxy.removeOnScrollChangedListener(listener)

    override fun loadBlankPage() =
        proxy.loadBlankPage()

    override fun loadHtml(html: String) =
        proxy.loadHtml(html)

    override fun setDownloadRequestHandler(handler: DownloadRequestHandler?) =
        proxy.setDownloadRequestHandler(handler)

    override fun addHttpHeader(name: String, value: String) =
        proxy.addHttpHeader(name, value)

    override fun removeHttpHeader(name: String) =
        proxy.removeHttpHeader(name)

    override fun addResourceLoadingInterceptor(interceptor: ResourceLoadingInterceptor) =
        proxy.addResourceLoadingInterceptor(interceptor)

    override fun removeResourceLoadingInterceptor(interceptor: ResourceLoadingInterceptor) =
        proxy.removeResourceLoadingInterceptor(interceptor)

    /**
     * Reaches only the current instance; the next inflate sets the constructor's manager again and
     * so replaces this one.
     */
    override fun setPermissionManager(manager: WebViewPermissionManager) =
        proxy.setPermissionManager(manager)
}
