package ru.gardetra.sbis.certificate.request.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.View

import com.google.android.material.bottomsheet.BottomSheetBehavior

import ru.gardetra.sbis.webviewer.DocumentWebView

/**
 * WebView с расширенной поддержкой интеграции в диалог вынесения диалоговых окон снизу.
 */
class AdvancedWebViewForBottomSheetDialog : DocumentWebView {

    /**
     * Callback, вызваемый при прокрутке веб-контента.
     */
    var onScrollChangedCallback: ((l: Int, t: Int, oldl: Int, oldt: Int) -> Unit)? = null

    constructor(context: Context) : super(context) {
        // Without wide viewport or overview mode the page is laid out at the view's width rather
        // than zoomed out to fit.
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

    override fun onScrollChanged(l: Int, t: Int, oldl: Int, oldt: Int) {
        super.onScrollChanged(l, t, oldl, oldt)
        // Lets the owner track the page's scroll position, which currentWebContentScrollY depends
        // on.
        onScrollChangedCallback?.invoke(l, t, oldl, oldt)
    }

    class BottomSheetCallback : BottomSheetBehavior.BottomSheetCallback() {

        var currentWebContentScrollY = 0

        override fun onStateChanged(bottomSheet: View, newState: Int) {
            // While the page is scrolled below its top, a drag snaps the sheet back to expanded,
            // so the gesture scrolls the page instead of collapsing or hiding the sheet.
            if (newState == BottomSheetBehavior.STATE_DRAGGING && currentWebContentScrollY > 0) {
                val behavior = BottomSheetBehavior.from(bottomSheet)
                behavior.state = BottomSheetBehavior.STATE_EXPANDED
            }
        }

        override fun onSlide(bottomSheet: View, slideOffset: Float) {}
    }
}
