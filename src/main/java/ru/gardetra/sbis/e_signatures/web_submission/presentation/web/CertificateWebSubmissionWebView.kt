/*
 * Provides the WebView for the submission page. init turns off built-in zoom controls and passes
 * the login token when there is one. The client sends valid non-SBIS urls to an outside app and
 * leaves the rest to the base client. Downloads go to the device downloads folder.
 */
package ru.gardetra.sbis.e_signatures.web_submission.presentation.web

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.util.AttributeSet
import android.webkit.URLUtil
import android.webkit.WebView
import android.webkit.WebViewClient
import ru.gardetra.sbis.common.util.FileUtil
import ru.gardetra.sbis.common.util.UrlUtils
import ru.gardetra.sbis.webviewer.DocumentWebView
import ru.gardetra.sbis.webviewer.WebViewerPlugin

internal class CertificateWebSubmissionWebView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : DocumentWebView(context, attrs) {

    init {
        super.init(context)
        settings.builtInZoomControls = false
        // When the login interface returns no token, setToken is not called.
        WebViewerPlugin.webViewerComponent.dependency.loginInterface.token?.let { token ->
            setToken(token)
        }
    }

    override fun createWebViewClient(): WebViewClient {
        return object : DocumentWebView.DocumentWebViewClient(context) {
            override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                // Returning true stops the WebView from loading the url itself after the
                // ACTION_VIEW intent is started.
                return if (url.isExternalLink()) {
                    view.context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
                    true
                } else {
                    super.shouldOverrideUrlLoading(view, url)
                }
            }
        }
    }

    override fun getFileLoadingFolderPath(): String {
        // Wraps the absolute path in slashes; "/storage/Download" becomes "//storage/Download/".
        return String.format("/%s/", FileUtil.getDownloadsDir().absolutePath)
    }
}

/**
 * A mailto: link fails URLUtil.isValidUrl, so it is not treated as external and stays with the
 * base client.
 */
private fun String.isExternalLink() =
    URLUtil.isValidUrl(this) && !UrlUtils.isSBISUrl(this)
