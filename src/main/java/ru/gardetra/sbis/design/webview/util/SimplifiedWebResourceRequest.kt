package ru.gardetra.sbis.design.webview.util

import android.net.Uri
import android.webkit.WebResourceRequest

/**
 * Реализация [WebResourceRequest], в которой имеет значение только url и isForMainFrame.
 * Для остальных свойств возвращаются нулевые значения.
 */
internal class SimplifiedWebResourceRequest(
    private val url: String,
    private val forMainFrame: Boolean = true
) : WebResourceRequest {

    /**
     * Parsed again on every call. Method and headers are null, and gesture and redirect are false.
     */
    override fun getUrl(): Uri = Uri.parse(url)

    override fun isForMainFrame(): Boolean = forMainFrame

    override fun getMethod(): String? = null

    override fun getRequestHeaders(): Map<String, String>? = null

    override fun hasGesture(): Boolean = false

    override fun isRedirect(): Boolean = false
}
