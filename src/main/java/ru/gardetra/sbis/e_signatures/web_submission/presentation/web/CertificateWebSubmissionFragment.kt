/*
 * Shows the submission page in a DocumentViewerFragment that uses this module's layout and a
 * CertificateWebSubmissionWebView. onCreate registers the ids of the WebView, progress bar and
 * stub after the base onCreate. Back moves through the page history and finishes the activity when
 * there is none. refresh reloads the page for the container's toolbar button.
 */
package ru.gardetra.sbis.e_signatures.web_submission.presentation.web

import android.os.Bundle
import androidx.annotation.LayoutRes
import ru.gardetra.sbis.e_signatures.R
import ru.gardetra.sbis.webviewer.DocumentViewerFragment

internal class CertificateWebSubmissionFragment : DocumentViewerFragment<CertificateWebSubmissionWebView>() {

    @LayoutRes
    override fun getLayoutRes() = R.layout.esigns_certificate_web_submission_fragment

    override fun onBackPressed(): Boolean {
        val webView = mWebView
        // For example, after one link is followed, the first back is passed to
        // super.onBackPressed, and the second finishes the activity and returns false.
        return if (webView != null && webView.canGoBack()) {
            super.onBackPressed()
        } else {
            requireActivity().finish()
            false
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setWebViewId(R.id.esigns_submission_webview)
        setPageLoadingProgressId(R.id.esigns_submission_progressbar)
        setStubViewId(R.id.esigns_submission_stub)
    }

    internal fun refresh() {
        (mWebView as? CertificateWebSubmissionWebView)?.reload()
    }
}
