/*
 * Passes every touch to its children as a normal FrameLayout would, then feeds the same event to a
 * gesture detector that reports confirmed single taps to an optional listener.
 */
package ru.gardetra.sbis.pdf_viewer.impl

import android.content.Context
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.MotionEvent
import android.widget.FrameLayout
import ru.gardetra.sbis.common_views.OnSingleTapListener

class PdfViewerWebViewContainer @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Read at each confirmed tap, so it may be set at any time; null leaves taps unreported.
     */
    var onSingleTapListener: OnSingleTapListener? = null
    private val gestureDetector: GestureDetector = GestureDetector(context, object : GestureDetector.SimpleOnGestureListener() {
                override fun onSingleTapConfirmed(event: MotionEvent): Boolean {
                    onSingleTapListener?.onSingleTap(this@PdfViewerWebViewContainer)
                    // This result has no effect, since dispatchTouchEvent discards the detector's
                    // return value.
                    return false
                }
            })

    // Always consumes the event so taps are still detected after children have handled them
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        super.dispatchTouchEvent(ev)
        gestureDetector.onTouchEvent(ev)
        return true
    }
}
