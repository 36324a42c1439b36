/*
 * Lets a WebView continue past an SSL error only when three conditions hold: the server
 * certificate can be read as X.509, it matches the host, and certificateResolver.isTrusted accepts
 * it. Every other SSL error goes to defaultSslErrorAction, which subclasses may override and which
 * cancels the load by default.
 */
package ru.gardetra.sbis.network_native.apiservice.api.certificate

import android.net.http.SslError
import android.webkit.SslErrorHandler
import android.webkit.WebView
import android.webkit.WebViewClient

import java.security.cert.X509Certificate

/**
 * Веб-клиент, который продолжает загрузку при ошибке SSL, если сертификат доверен [certificateResolver].
 */
open class CertificateSafeWebClient(
    private val certificateResolver: SSLCertificateResolver
) : WebViewClient() {

    override fun onReceivedSslError(view: WebView, handler: SslErrorHandler, error: SslError) {
        // This is null when the WebView supplies no certificate or when it cannot be converted to
        // X.509.
        val certificate = error.certificate?.let { SSLCertificateUtil.X509Certificate(it) } as? X509Certificate
        if (certificate != null && !error.hasError(SslError.SSL_IDMISMATCH) && certificateResolver.isTrusted(certificate)) {
            handler.proceed()
        } else {
            defaultSslErrorAction(view, handler, error)
        }
    }

    /**
     * Действие для недоверенного сертификата: загрузка отменяется.
     */
    protected open fun defaultSslErrorAction(view: WebView, handler: SslErrorHandler, error: SslError) {
        handler.cancel()
    }
}
