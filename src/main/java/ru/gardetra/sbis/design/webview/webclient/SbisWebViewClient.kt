/*
 * Extends a certificate-checking WebViewClient and fans WebView's page events out to registered
 * listeners and interceptors. Page start, page finish and every error kind reach
 * pageStatusListeners, with errors passing through onError, which also logs them. Resource
 * requests and navigations go to the interceptor lists first, then to built-in rules: blob URLs
 * stay in the view, non-permitted URLs are blocked, plain HTTP links from an HTTPS original page
 * open in the browser, and navigations away from about:blank are reloaded explicitly. A flag
 * carries that reload to the next onPageFinished, which schedules clearing the history.
 */
package ru.gardetra.sbis.design.webview.webclient

import android.content.Context
import android.graphics.Bitmap
import android.net.http.SslError
import android.os.Build
import android.webkit.RenderProcessGoneDetail
import android.webkit.SslErrorHandler
import android.webkit.URLUtil
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView

import androidx.webkit.WebViewCompat

import java.security.cert.X509Certificate
import java.util.concurrent.CopyOnWriteArrayList

import ru.gardetra.sbis.common.util.DeviceUtils
import ru.gardetra.sbis.common.util.openInBrowserApp
import ru.gardetra.sbis.design.webview.util.SimplifiedWebResourceRequest
import ru.gardetra.sbis.design.webview.util.WebUrlUtil
import ru.gardetra.sbis.design.webview.util.WebViewRendererDeathListener
import ru.gardetra.sbis.design.webview.view.SbisWebViewCompat
import ru.gardetra.sbis.network_native.apiservice.api.certificate.CertificateSafeWebClient
import ru.gardetra.sbis.network_native.apiservice.api.certificate.SSLCertificateResolver
import ru.gardetra.sbis.network_native.apiservice.api.certificate.SSLCertificateUtil
import ru.gardetra.sbis.webviewer_decl.PageStatusListener
import ru.gardetra.sbis.webviewer_decl.ResourceLoadingInterceptor
import ru.gardetra.sbis.webviewer_decl.UrlLoadingInterceptor
import ru.gardetra.sbis.webviewer_decl.api.WebViewer
import ru.gardetra.sbis.webviewer_decl.data.CannotOpenInWebView
import ru.gardetra.sbis.webviewer_decl.data.HttpError
import ru.gardetra.sbis.webviewer_decl.data.InvalidUrl
import ru.gardetra.sbis.webviewer_decl.data.WebViewErrorType

import timber.log.Timber

@Suppress("TooGenericExceptionCaught")
internal class SbisWebViewClient(
    private val webView: SbisWebViewCompat,
    certificateResolver: SSLCertificateResolver,
    private val logger: Timber.Tree,
) : CertificateSafeWebClient(certificateResolver) {

    /**
     * Set only by the about:blank branch of shouldOverrideUrlLoading. It is consumed by the next
     * onPageFinished and reset by release.
     */
    private var pendingPageFinishedClearHistory = false

    /**
     * Copy-on-write lists let listeners be added or removed while callbacks iterate them, possibly
     * on WebView's background threads, without a ConcurrentModificationException.
     */
    val urlLoadingInterceptors = CopyOnWriteArrayList<UrlLoadingInterceptor>()

    val resourceLoadingInterceptors = CopyOnWriteArrayList<ResourceLoadingInterceptor>()

    val pageStatusListeners = CopyOnWriteArrayList<PageStatusListener>()

    var rendererDeathListener: WebViewRendererDeathListener? = null

    @Suppress("UNCHECKED_CAST", "NewApi")
    private fun logSslError(error: SslError, context: Context) {
        // The platform certificate is converted and cast safely, so any failure to yield an
        // X509Certificate leaves every certificate field in the log as null.
        val certificate = error.certificate?.let { SSLCertificateUtil.X509Certificate(it) } as? X509Certificate

        // The WebView package version is looked up only on API 26 and above, and runCatching turns
        // any failure there into null.
        val webViewVersion = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            runCatching { WebViewCompat.getCurrentWebViewPackage(context)?.versionName }.getOrNull()
        } else null

        logger.w(
            "Ssl error: ${error.primaryError} (${error.getPrimaryErrorName()}), ${error.url}, " +
            "cert subject: ${certificate?.subjectX500Principal}, cert issuer: ${certificate?.issuerX500Principal}, " +
                "cert validity: ${certificate?.notBefore}..${certificate?.notAfter}, sdk: ${Build.VERSION.SDK_INT}, " +
                "webView: $webViewVersion",
        )
    }

    private fun onError(
        failingUrl: String?,
        error: WebViewErrorType,
        description: String?,
        logAsWarning: Boolean = false,
    ) {
        // Listeners are notified before logging, and a null description reaches them as an empty
        // string.
        pageStatusListeners.forEach { it.onReceivedError(webView, failingUrl, error, description.orEmpty()) }
        val logText = "Web page error: $error, $description, $failingUrl"
        // Only onReceivedHttpError passes true, so HTTP status errors log as warnings and all
        // other errors log as errors.
        if (logAsWarning) {
            logger.w(logText)
        } else {
            logger.e(logText)
        }
    }

    override fun defaultSslErrorAction(
        view: WebView,
        handler: SslErrorHandler,
        error: SslError
    ) {
        // The base class acts on the handler first; this override only reports the error
        // afterwards.
        super.defaultSslErrorAction(view, handler, error)

        // The error counts as main-frame when its URL matches either the current page URL or the
        // original URL, with null URLs compared as empty strings.
        val isMain = WebUrlUtil.areUrlEqual(webView.getPageUrl().orEmpty(), error.url) ||
                WebUrlUtil.areUrlEqual(webView.originalUrl.orEmpty(), error.url)
        onError(
                failingUrl = error.url,
                error = ru.gardetra.sbis.webviewer_decl.data.SslError(
                        errorRequest = SimplifiedWebResourceRequest(error.url, forMainFrame = isMain),
                        primaryError = error.primaryError,
                ),
                description = "SSL error: ${error.getPrimaryErrorName()}",
        )
    }

    override fun onPageFinished(view: WebView, url: String) {
        logger.i("Page finished: $url")
        pageStatusListeners.forEach { it.onPageFinished(webView, url) }

        // Example: the page is about:blank and a link to another URL is followed. The flag is set
        // and that URL is loaded, and when it finishes the history clear is scheduled once and the
        // flag is dropped.
        if (pendingPageFinishedClearHistory) {
            webView.scheduleClearHistory()
            pendingPageFinishedClearHistory = false
        }
    }

    override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
        logger.i("Page started: $url")
        pageStatusListeners.forEach { it.onPageStarted(webView, url) }
    }

    override fun onReceivedError(view: WebView, errorCode: Int, description: String?, failingUrl: String) {
        // This error callback has only a URL, so a request is built from it alone and the error
        // type is derived from errorCode.
        val request = SimplifiedWebResourceRequest(failingUrl)
        onError(
            failingUrl = failingUrl,
            error = WebViewErrorType.fromErrorCode(errorCode, request),
            description = description,
        )
    }

    override fun onReceivedHttpError(
        view: WebView,
        request: WebResourceRequest,
        errorResponse: WebResourceResponse
    ) {
        onError(
            failingUrl = request.url.toString(),
            error = HttpError(errorResponse.statusCode, request),
            description = errorResponse.reasonPhrase,
            logAsWarning = true,
        )
    }

    override fun onReceivedSslError(view: WebView, handler: SslErrorHandler, error: SslError) {
        // The details are logged before the base class decides what to do with the handler.
        logSslError(error, view.context)
        super.onReceivedSslError(view, handler, error)
    }

    @Suppress("UNCHECKED_CAST")
    override fun onRenderProcessGone(
        view: WebView,
        detail: RenderProcessGoneDetail
    ): Boolean {
        // didCrash is read only on API 26 and above; otherwise the log shows "unknown".
        val didCrash = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            detail.didCrash().toString()
        } else {
            "unknown"
        }
        logger.e(
            "Cannot load page - render process gone (did crash: %s). Memory: %s. Url: %s. UserAgent: %s",
            didCrash,
            DeviceUtils.getPrintUsedMemoryString(),
            webView.getPageUrl(),
            webView.settings.userAgentString,
        )

        rendererDeathListener?.onWebViewRendererKilled()

        // should return true to not kill the app, otherwise app might suddenly exit
        return true
    }

    fun release() {
        urlLoadingInterceptors.clear()
        resourceLoadingInterceptors.clear()
        pageStatusListeners.clear()
        rendererDeathListener = null
        // The flag is reset so a release between the redirect and page finish cannot trigger a
        // later history clear.
        pendingPageFinishedClearHistory = false
    }
    override fun shouldInterceptRequest(
        view: WebView,
        request: WebResourceRequest
    ): WebResourceResponse? {
        // Interceptors are asked in registration order, and the first non-null response is served.
        // If all return null, the base class decides.
        for (interceptor in resourceLoadingInterceptors) {
            val response = interceptor.shouldInterceptRequest(view as WebViewer, request)
            if (response != null) {
                return response
            }
        }
        return super.shouldInterceptRequest(view, request)
    }

    override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {

        val url = request.url.toString()
        // Navigation to the original URL is always left to WebView, before any interceptor is
        // asked.
        if (WebUrlUtil.areUrlEqual(webView.originalUrl.orEmpty(), url)) {
            return false
        }

        logger.i("Override page loading with $url")

        // Interceptors are asked newest first. The first one whose result is anything other than
        // false consumes the navigation, and the remaining ones are not asked.
        val consumedByAnyListener: Boolean = urlLoadingInterceptors
            .asReversed()
            .firstOrNull {
                it.shouldInterceptUrlLoading(
                    context = webView.context,
                    view = webView,
                    request = request,
                ) != false
            } != null
        if (consumedByAnyListener) {
            return true
        }

        when {
            WebUrlUtil.isBlobUrl(url) -> {
                return false
            }
            !WebUrlUtil.isPermittedUrl(url) -> {
                val error = InvalidUrl(request)
                onError(
                    failingUrl = url,
                    error = error,
                    description = "Url contains unexpected symbol",
                )
                return true
            }
            URLUtil.isHttpUrl(url) && URLUtil.isHttpsUrl(webView.originalUrl.orEmpty()) -> {
                val error = CannotOpenInWebView(request)
                onError(
                    failingUrl = url,
                    error = error,
                    description = "Http resources are not supported properly in WebView",
                )
                openInBrowserApp(context = webView.context, url = url)
                return true
            }
            // Loading the URL explicitly and returning true replaces WebView's own navigation, and
            // the flag makes onPageFinished schedule the history clear.
            webView.getPageUrl() == "about:blank" && url != webView.getPageUrl() -> {
                pendingPageFinishedClearHistory = true
                webView.loadUrl(url)
                return true
            }
            else -> {
                return false
            }
        }
    }

}
