package ru.gardetra.sbis.document.card.spf.details

import android.graphics.Bitmap

import androidx.databinding.BindingAdapter

import ru.gardetra.sbis.design.utils.extentions.getActivity
import ru.gardetra.sbis.webviewer.utils.AdvancedWebView

private const val FILE_PROTOCOL = "file://"

@BindingAdapter("loadFileContent", "onLoadFileContentFinished")
internal fun AdvancedWebView.loadFileContent(
    contentPath: String,
    onLoadFileContentFinished: (() -> Unit)? = null
) {
    var targetUrl = contentPath
    // The file-access flag also marks the first bind. Later binds skip this block, so a callback
    // passed on those binds is never installed.
    if (!settings.allowFileAccess) {
        settings.allowFileAccess = true
        setListener(this.getActivity(), object : AdvancedWebView.Listener {

            // Invoked once, on the first finished or failed page load.
            var onPageFinished: (() -> Unit)? = onLoadFileContentFinished

            override fun onPageStarted(url: String, favicon: Bitmap?) = Unit

            // The callback is cleared after it runs, so only the first finished page load calls
            // it.
            override fun onPageFinished(url: String?) {
                onPageFinished?.invoke()
                onPageFinished = null
            }

            // An error also ends the wait, through the same one-shot callback as a finished load.
            override fun onPageError(errorCode: Int, description: String, failingUrl: String) {
                onPageFinished?.invoke()
                onPageFinished = null
            }

            override fun onDownloadRequested(
                url: String,
                suggestedFilename: String?,
                mimeType: String?,
                contentLength: Long,
                contentDisposition: String?,
                userAgent: String?
            ) = Unit

            override fun onExternalPageRequest(url: String?) = Unit
        })
    }
    if (!targetUrl.startsWith(FILE_PROTOCOL)) {
        targetUrl = "$FILE_PROTOCOL$targetUrl"
    }
    if (url != targetUrl) {
        loadUrl(targetUrl)
    }
}
