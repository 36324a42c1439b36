package ru.gardetra.sbis.auth_social.socialauth.utils.webview

import android.net.http.SslError
import android.os.Build
import android.webkit.SslErrorHandler
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import javax.inject.Inject
import ru.gardetra.sbis.network_native.apiservice.api.certificate.SSLCertificateResolver

/**
 * Клиент встроенного браузера страниц авторизации: передает каждый переход в [setRedirectAction],
 * а сертификат с ошибкой проверяет через [certResolver].
 */
class SocialWebClient @Inject constructor(
    private val certResolver: SSLCertificateResolver
) : WebViewClient() {

    private var redirectAction: ((String) -> Unit)? = null
    private var sslErrorAction: (() -> Unit)? = null

    /** Установить обработчик переходов; null отключает обработку. */
    fun setRedirectAction(action: ((String) -> Unit)?) {
        redirectAction = action
    }

    /** Установить обработчик отклоненного сертификата; null отключает обработку. */
    fun setSslErrorAction(action: (() -> Unit)?) {
        sslErrorAction = action
    }

    override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
        redirectAction?.invoke(request.url.toString())
        // The page keeps loading; the handler only reads the address.
        return false
    }

    override fun onReceivedSslError(view: WebView, handler: SslErrorHandler, error: SslError) {
        val certificate = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) error.certificate.x509Certificate else null
        if (certificate != null && !error.hasError(SslError.SSL_IDMISMATCH) && certResolver.isTrusted(certificate)) {
            handler.proceed()
        } else {
            handler.cancel()
            sslErrorAction?.invoke()
        }
    }
}
