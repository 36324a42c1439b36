package ru.gardetra.sbis.design.list_utils.util

import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView

/**
 * Останавливает докрутку списка при касании, чтобы касание во время докрутки дошло до элемента как клик,
 * а не было поглощено остановкой прокрутки.
 */
class FixClicksAfterScrollItemTouchListener : RecyclerView.SimpleOnItemTouchListener() {

    override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
        if (e.actionMasked == MotionEvent.ACTION_DOWN && rv.scrollState == RecyclerView.SCROLL_STATE_SETTLING) {
            rv.stopScroll()
        }
        return false
    }
}
