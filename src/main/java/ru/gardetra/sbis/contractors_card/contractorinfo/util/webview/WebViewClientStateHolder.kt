/*
 * Records the latest page-load event as a WebClientState, so callers can ask whether a URL has
 * started, finished or failed to load. Each callback overwrites the single state field.
 * onPageFinished keeps an Error for a matching URL instead of replacing it with Finished.
 */
package ru.gardetra.sbis.contractors_card.contractorinfo.util.webview

import android.graphics.Bitmap
import android.webkit.WebView
import android.webkit.WebViewClient

/**
 * WebViewClient, сохраняющий состояние загрузки страницы по событиям
 * [onPageStarted]/[onPageFinished]/[onReceivedError].
 *
 */
internal class WebViewClientStateHolder : WebViewClient(), WebClientStateProvider {
    /**
     * Текущее состояние загрузки [WebClientState].
     */
    private var state: WebClientState? = null

    override fun checkState(url: String, stateClass: Class<out WebClientState>): Boolean {
        val currentState = state
        // Uses a prefix match. A stored URL of "page?x=1" matches a query of "page" when the class
        // fits, while a null state or another variant gives false.
        return currentState != null && stateClass.isInstance(currentState) && currentState.url.startsWith(url)
    }

    override fun getState() = state

    override fun onPageFinished(view: WebView?, url: String) {
        super.onPageFinished(view, url)
        // Keeps a failure reported for this URL from being hidden by a later finish callback.
        if (!checkState(url, WebClientState.Error::class.java)) {
            state = WebClientState.Finished(url = url)
        }
    }

    override fun onPageStarted(view: WebView?, url: String, favicon: Bitmap?) {
        super.onPageStarted(view, url, favicon)
        // Starting a load replaces any earlier Error or Finished state.
        state = WebClientState.Started(url = url)
    }

    override fun onReceivedError(view: WebView?, errorCode: Int, description: String?, failingUrl: String) {
        super.onReceivedError(view, errorCode, description, failingUrl)
        state = WebClientState.Error(errorCode = errorCode, description = description, url = failingUrl)
    }
}
