/*
 * Web view client that intercepts URL loads. Opaque URIs go to outside handlers. Hierarchical ones
 * are reported through redirectAction and then loaded in the same view. Both
 * shouldOverrideUrlLoading variants route into processRedirect. SSL errors run the parent's
 * handling before sslErrorAction.
 */
package ru.gardetra.sbis.login.common.utils.web

import android.annotation.TargetApi
import android.content.Context
import android.net.Uri
import android.net.http.SslError
import android.os.Build
import android.webkit.SslErrorHandler
import android.webkit.URLUtil
import android.webkit.WebResourceRequest
import android.webkit.WebView

import javax.inject.Inject

import ru.gardetra.sbis.common.util.CommonUtils
import ru.gardetra.sbis.common.util.UrlUtils
import ru.gardetra.sbis.network_native.apiservice.api.certificate.CertificateSafeWebClient
import ru.gardetra.sbis.network_native.apiservice.api.certificate.SSLCertificateResolver

/**
 * Модифицированный веб клиент, обрабатывающий перенаправления с определенным поведением.
 */
class AuthWebClient @Inject constructor(
    certResolver: SSLCertificateResolver
) : CertificateSafeWebClient(certResolver) {

    /**
     * Колбэк перенаправления.
     */
    var redirectAction: ((url: String) -> Unit)? = null

    /**
     * Колбэк ошибки SSL.
     */
    var sslErrorAction: (() -> Unit)? = null

    /**
     * Returns true when the URL was passed to a mail, phone or external link handler. Returns
     * false when the context is null or no check matches, which leaves the load to the web view.
     */
    private fun open(context: Context?, url: String): Boolean {
        return context?.let {
            when {
                UrlUtils.isMailUrl(url) -> {
                    CommonUtils.sendEmail(context, Uri.parse(url))
                    true
                }
                UrlUtils.isTelUrl(url) -> {
                    CommonUtils.callPhone(context, Uri.parse(url))
                    true
                }
                URLUtil.isHttpUrl(url) -> {
                    CommonUtils.openLinkInExternalApp(context, url)
                    true
                }
                else -> false
            }
        } ?: false
    }

    private fun processRedirect(url: String, view: WebView): Boolean =
        if (Uri.parse(url).isOpaque)
            open(view.context, url)
        else {
            redirectAction?.invoke(url)
            view.loadUrl(url)
            true
        }

    /**
     * The callback only notifies the owner after the parent has handled the error.
     */
    override fun defaultSslErrorAction(view: WebView, handler: SslErrorHandler, error: SslError) {
        super.defaultSslErrorAction(view, handler, error)
        sslErrorAction?.invoke()
    }

    @TargetApi(Build.VERSION_CODES.N)
    override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean =
        processRedirect(request.url.toString(), view)

    @Suppress("DEPRECATION")
    @Deprecated("Для старых устройств")
    override fun shouldOverrideUrlLoading(view: WebView, url: String) =
        processRedirect(url, view)
}
