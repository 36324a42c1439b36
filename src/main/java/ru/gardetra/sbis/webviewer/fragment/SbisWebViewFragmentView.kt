/*
 * Arranges a web page screen: a top navigation header, the web view below it (wrapped in an
 * SbisPullToRefresh when requested) and a fragment container stacked over the whole area.
 * onMeasure sizes the header first and gives the web content the remaining height. onLayout stacks
 * header and content with a divider gap, and dispatchDraw paints the divider line into that gap.
 * Pull-to-refresh stays blocked until a page starts loading at the web view's current page URL.
 * The spinner is cleared when a page finishes loading, fails, or fires a before-unload event.
 */
package ru.gardetra.sbis.webviewer.fragment

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.view.View
import android.webkit.JsResult
import android.widget.FrameLayout
import androidx.fragment.app.FragmentContainerView
import ru.gardetra.sbis.design.custom_view_tools.utils.MeasureSpecUtils
import ru.gardetra.sbis.design.custom_view_tools.utils.layout
import ru.gardetra.sbis.design.progress.SbisPullToRefresh
import ru.gardetra.sbis.design.theme.global_variables.BorderThickness
import ru.gardetra.sbis.design.theme.global_variables.StyleColor
import ru.gardetra.sbis.design.topNavigation.view.SbisTopNavigationView
import ru.gardetra.sbis.design.utils.nonSyncLazy
import ru.gardetra.sbis.design.utils.extentions.fullMeasuredHeight
import ru.gardetra.sbis.webviewer.R
import ru.gardetra.sbis.webviewer.fragment.router.WebViewPageNavigator
import ru.gardetra.sbis.webviewer_decl.PageStatusListener
import ru.gardetra.sbis.webviewer_decl.api.JsEventHandler
import ru.gardetra.sbis.webviewer_decl.api.WebViewer
import ru.gardetra.sbis.webviewer_decl.data.WebViewErrorType

/**
 * The constructor takes the web view and a flag instead of the standard view arguments, so this
 * view is created in code rather than inflated from XML.
 */
@SuppressLint("ViewConstructor")
class SbisWebViewFragmentView<out T>(
    context: Context,
    val webView: T,
    hasPullToRefresh: Boolean
) : FrameLayout(context), WebViewPageNavigator where T : View, T : WebViewer {

    val header = SbisTopNavigationView(context).apply { id = R.id.webviewer_top_navigation }
    /**
     * Holds either the pull-to-refresh wrapper or the web view itself, and measurement and layout
     * work on this view rather than on webView directly.
     */
    private val webViewContent: View
    val fragmentContainer: FragmentContainerView = FragmentContainerView(context).also {
        // The id is assigned to the container itself, so fragment transactions can find it.
        it.id = R.id.webviewer_fragment_container
    }

    /**
     * The stroke width is also the height reserved for the divider in onMeasure and onLayout,
     * truncated to Int there.
     */
    private val dividerPaint by nonSyncLazy {
        Paint(Paint.ANTI_ALIAS_FLAG).apply {
            color = StyleColor.UNACCENTED.getBorderColor(context)
            strokeWidth = BorderThickness.S.getDimen(context)
        }
    }

    /**
     * While false, canScrollUp reports true, which keeps the pull gesture from starting.
     */
    private var isPullToRefreshEnabled: Boolean = false

    init {
        id = R.id.webviewer_fragment_root_view
        isClickable = true
        isFocusableInTouchMode = true
        webView.id = R.id.webviewer_sbis_web_view
        // Children are added in drawing order: header, then web content, then the fragment
        // container on top.
        addView(header, LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        webViewContent = if (hasPullToRefresh) {
            SbisPullToRefresh(context).apply {
                id = R.id.webviewer_pull_to_refresh
                // Returning true here tells the pull-to-refresh that its child can still scroll
                // up, so no refresh begins.
                setOnChildScrollUpCallback { _, _ -> canScrollUp(this@SbisWebViewFragmentView) }
                setOnRefreshListener { reloadWebView(this@SbisWebViewFragmentView) }
                addView(webView, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
                setupPullToRefresh(this)
            }
        } else {
            webView
        }
        addView(webViewContent, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
        // The container covers the full view, so fragments shown in it hide both the header and
        // the web page.
        addView(fragmentContainer, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
    }

    private fun setupPullToRefresh(refresh: SbisPullToRefresh) {
        webView.addPageStatusListener(object : PageStatusListener {
            override fun onPageStarted(view: WebViewer, url: String) {
                // Only a load of the URL the web view reports as its current page enables pulling.
                if (url == view.getPageUrl()) {
                    isPullToRefreshEnabled = true
                }
            }

            override fun onPageFinished(view: WebViewer, url: String) {
                stopPullToRefresh()
            }

            override fun onReceivedError(
                view: WebViewer,
                url: String,
                errorType: WebViewErrorType,
                errorMessage: String?
            ) {
                stopPullToRefresh()
            }

            private fun stopPullToRefresh() {
                refresh.isRefreshing = false
            }
        })

        // The before-unload handler only clears the spinner and returns false.
        webView.getJavaScriptEngine().setJsEventHandler(object : JsEventHandler {
            override fun onJsBeforeUnload(url: String, message: String?, result: JsResult): Boolean {
                refresh.isRefreshing = false
                return false
            }
        })
    }

    /**
     * Returns true when the web history consumed the back press, and false so the caller can
     * handle it otherwise.
     */
    override fun goBack(): Boolean {
        return if (webView.canGoBack) {
            webView.goBack()
            true
        } else {
            false
        }
    }

    fun release() {
        webView.release()
    }

    override fun dispatchDraw(canvas: Canvas) {
        super.dispatchDraw(canvas)
        if (header.visibility == View.VISIBLE) {
            // Centers the stroke just below the header: with header bottom 56, no margin and
            // stroke 2, lineY is 57, so the line fills 56 to 58.
            val lineY = (header.bottom + ((header.layoutParams as? MarginLayoutParams)?.bottomMargin
                ?: 0)) + dividerPaint.strokeWidth / 2
            canvas.drawLine(paddingLeft.toFloat(), lineY, (measuredWidth - paddingRight).toFloat(), lineY, dividerPaint)
        }
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        var currentTop = paddingTop
        if (header.visibility == View.VISIBLE) {
            header.layout(
                paddingLeft + ((header.layoutParams as? MarginLayoutParams)?.leftMargin ?: 0),
                currentTop + ((header.layoutParams as? MarginLayoutParams)?.topMargin ?: 0)
            )
            // Content starts below the header plus the divider's stroke, matching the gap drawn in
            // dispatchDraw.
            currentTop += header.fullMeasuredHeight + dividerPaint.strokeWidth.toInt()
        }

        webViewContent.layout(
            paddingLeft + ((webViewContent.layoutParams as? MarginLayoutParams)?.leftMargin ?: 0),
            currentTop + ((webViewContent.layoutParams as? MarginLayoutParams)?.topMargin ?: 0)
        )

        // Placed at the padded origin with no offset, so it overlaps the header.
        fragmentContainer.layout(paddingLeft, paddingTop)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val height = MeasureSpec.getSize(heightMeasureSpec)
        val width = MeasureSpec.getSize(widthMeasureSpec)

        var topHeight = 0
        if (header.visibility == VISIBLE) {
            measureChildWithMargins(header, widthMeasureSpec, 0, heightMeasureSpec, 0)
            topHeight += header.fullMeasuredHeight + dividerPaint.strokeWidth.toInt()
        }

        // With no height limit the content measures freely, and this view's height is the sum of
        // parts: header 56 plus stroke 1 gives topHeight 57, and 800 of content with no padding
        // yields 857.
        if (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.UNSPECIFIED) {
            measureChildWithMargins(
                webViewContent,
                MeasureSpecUtils.makeExactlySpec(width),
                0,
                heightMeasureSpec,
                if (height == 0) 0 else topHeight
            )
            setMeasuredDimension(
                width,
                paddingTop + webViewContent.fullMeasuredHeight + topHeight + paddingBottom
            )
        } else {
            // With a bounded height the content gets exactly what remains: height 1000, topHeight
            // 57 and no padding leave 943.
            measureChildWithMargins(
                webViewContent,
                MeasureSpecUtils.makeExactlySpec(width),
                0,
                MeasureSpecUtils.makeExactlySpec(height),
                topHeight
            )
            setMeasuredDimension(width, height)
        }
        // Measured last, because it takes this view's final measured width and height.
        measureChild(
            fragmentContainer,
            MeasureSpecUtils.makeExactlySpec(measuredWidth),
            MeasureSpecUtils.makeExactlySpec(measuredHeight)
        )
    }

    /**
     * Blocks refresh while the page is scrolled down or before pull-to-refresh has been enabled.
     */
    private fun canScrollUp(view: SbisWebViewFragmentView<T>) =
        (view.webView.getContentScrollY() > 0 || !view.isPullToRefreshEnabled)

    private fun reloadWebView(view: SbisWebViewFragmentView<T>) {
        view.webView.reload()
    }
}
