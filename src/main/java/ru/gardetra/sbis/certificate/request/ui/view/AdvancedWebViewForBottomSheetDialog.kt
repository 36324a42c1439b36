/*
 * A WebView for bottom-sheet dialogs that shows documents or raw HTML with JavaScript on and
 * without wide-viewport or overview scaling. Its document client passes page start, finish and
 * main-frame errors to the one stored listener. Scroll changes go to an optional callback. The
 * nested sheet callback reads currentWebContentScrollY, which nothing in this class assigns.
 */
package ru.gardetra.sbis.certificate.request.ui.view

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.util.AttributeSet
import android.view.View
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

import com.google.android.material.bottomsheet.BottomSheetBehavior

import ru.gardetra.sbis.webviewer.DocumentWebView
import ru.gardetra.sbis.webviewer.utils.AdvancedWebView

/**
 * WebView с расширенной поддержкой интеграции в диалог вынесения диалоговых окон снизу.
 */
class AdvancedWebViewForBottomSheetDialog : DocumentWebView {

    /**
     * Callback, вызваемый при прокрутке веб-контента.
     */
    var onScrollChangedCallback: ((l: Int, t: Int, oldl: Int, oldt: Int) -> Unit)? = null

    /**
     * All three constructors apply the same settings, so the view behaves alike whether it is
     * built in code or inflated from XML, with or without a style.
     */
    constructor(context: Context) : super(context) {
        settings.useWideViewPort = false
        settings.loadWithOverviewMode = false
        settings.javaScriptEnabled = true
    }

    constructor(context: Context, attributeSet: AttributeSet) : super(context, attributeSet) {
        settings.useWideViewPort = false
        settings.loadWithOverviewMode = false
        settings.javaScriptEnabled = true
    }

    constructor(context: Context, attributeSet: AttributeSet, defStyle: Int)
            : super(context, attributeSet, defStyle) {
        settings.useWideViewPort = false
        settings.loadWithOverviewMode = false
        settings.javaScriptEnabled = true
    }

    /**
     * Слушатель событий загрузки страницы.
     */
    private var listener: AdvancedWebView.Listener? = null

    /**
     * Задать слушателя событий страницы; новый слушатель заменяет прежний.
     */
    fun setListener(activity: Activity?, listener: AdvancedWebView.Listener?) {
        // Only the listener is kept; passing null stops further page events.
        this.listener = listener
    }

    /**
     * Показать переданную HTML-разметку.
     */
    fun loadHtml(html: String) {
        // With a null base URL, the page loads against about:blank, so relative links and
        // resources in the markup have nothing to resolve against.
        loadDataWithBaseURL(null, html, "text/html", "utf-8", null)
    }

    /**
     * Клиент документа, который также сообщает [listener] о загрузке страницы и её ошибке.
     */
    override fun createWebViewClient(): WebViewClient = object : DocumentWebViewClient(context) {
        // Each override calls super first, so the document client finishes its own handling before
        // the listener hears of the event.
        override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
            super.onPageStarted(view, url, favicon)
            listener?.onPageStarted(url, favicon)
        }

        override fun onPageFinished(view: WebView, url: String) {
            super.onPageFinished(view, url)
            listener?.onPageFinished(url)
        }

        override fun onReceivedError(view: WebView, request: WebResourceRequest, error: WebResourceError) {
            super.onReceivedError(view, request, error)
            // Only main-frame failures are reported; a broken image or script on an otherwise
            // loaded page does not trigger onPageError.
            if (request.isForMainFrame) {
                listener?.onPageError(error.errorCode, error.description?.toString(), request.url.toString())
            }
        }
    }

    override fun onScrollChanged(l: Int, t: Int, oldl: Int, oldt: Int) {
        super.onScrollChanged(l, t, oldl, oldt)
        onScrollChangedCallback?.invoke(l, t, oldl, oldt)
    }

    class BottomSheetCallback : BottomSheetBehavior.BottomSheetCallback() {

        var currentWebContentScrollY = 0

        override fun onStateChanged(bottomSheet: View, newState: Int) {
            // If the user starts dragging the sheet while the content is scrolled (for example,
            // scrollY 120), the sheet is forced back to expanded. At scrollY 0, the drag goes
            // ahead.
            if (newState == BottomSheetBehavior.STATE_DRAGGING && currentWebContentScrollY > 0) {
                val behavior = BottomSheetBehavior.from(bottomSheet)
                behavior.state = BottomSheetBehavior.STATE_EXPANDED
            }
        }

        override fun onSlide(bottomSheet: View, slideOffset: Float) {}
    }
}
