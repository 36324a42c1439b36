/*
 * Makes a list that scrolls on one axis stop a drag that starts mostly along the other axis. One
 * helper object is registered as both a touch listener and a scroll listener. The touch side
 * records where the tracked pointer went down and how far it has moved. When the list switches
 * from idle to dragging, the scroll side compares that movement with the layout manager's axis and
 * stops the scroll if they disagree. The touch side never intercepts, so events still reach the
 * list as usual.
 */
package ru.gardetra.sbis.design.list_utils.util

import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.abs

/**
 * Ограничить прокрутку списка одним направлением за жест: горизонтальный или вертикальный
 * жест не переходит в прокрутку по другой оси (например, во вложенном списке).
 */
fun RecyclerView.enforceSingleScrollDirection() {
    // The same instance has to be added both ways, because the touch callbacks fill in dx and dy
    // and the scroll callback reads them.
    val enforcer = SingleScrollDirectionEnforcer()
    addOnItemTouchListener(enforcer)
    addOnScrollListener(enforcer)
}

/**
 * Ограничить прокрутку списка [recyclerView] одним направлением за жест.
 */
@JvmName("enforceSingleScrollDirectionOf")
fun enforceSingleScrollDirection(recyclerView: RecyclerView) = recyclerView.enforceSingleScrollDirection()

private class SingleScrollDirectionEnforcer : RecyclerView.OnScrollListener(), RecyclerView.OnItemTouchListener {

    private var scrollState = RecyclerView.SCROLL_STATE_IDLE
    private var scrollPointerId = -1
    private var initialTouchX = 0
    private var initialTouchY = 0
    private var dx = 0
    private var dy = 0

    override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
        when (e.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                scrollPointerId = e.getPointerId(0)
                // Coordinates are rounded to the nearest pixel by adding 0.5 before truncation, so
                // 12.6 becomes 13.
                initialTouchX = (e.x + 0.5f).toInt()
                initialTouchY = (e.y + 0.5f).toInt()
            }
            // A new finger becomes the tracked pointer and resets the origin, so movement is
            // measured from where that finger touched.
            MotionEvent.ACTION_POINTER_DOWN -> {
                val index = e.actionIndex
                scrollPointerId = e.getPointerId(index)
                initialTouchX = (e.getX(index) + 0.5f).toInt()
                initialTouchY = (e.getY(index) + 0.5f).toInt()
            }
            MotionEvent.ACTION_MOVE -> {
                val index = e.findPointerIndex(scrollPointerId)
                // The deltas stop updating once dragging has begun, which keeps the movement that
                // started the drag; if the pointer is missing, findPointerIndex returns -1 and the
                // event is skipped.
                if (index >= 0 && scrollState != RecyclerView.SCROLL_STATE_DRAGGING) {
                    dx = (e.getX(index) + 0.5f).toInt() - initialTouchX
                    dy = (e.getY(index) + 0.5f).toInt() - initialTouchY
                }
            }
        }
        return false
    }

    override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) = Unit

    override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) = Unit

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        val oldState = scrollState
        scrollState = newState
        // Only the change from idle to dragging is checked, so a drag that begins while the list
        // is still settling is not restricted.
        if (oldState == RecyclerView.SCROLL_STATE_IDLE && newState == RecyclerView.SCROLL_STATE_DRAGGING) {
            val layoutManager = recyclerView.layoutManager ?: return
            val canScrollHorizontally = layoutManager.canScrollHorizontally()
            val canScrollVertically = layoutManager.canScrollVertically()
            // Lists that scroll on both axes, or on neither, are left unrestricted.
            if (canScrollHorizontally != canScrollVertically) {
                // Example: a horizontal list with dx 5 and dy 20 is stopped, because the gesture
                // is mostly vertical; equal deltas are allowed.
                if ((canScrollHorizontally && abs(dy) > abs(dx)) || (canScrollVertically && abs(dx) > abs(dy))) {
                    recyclerView.stopScroll()
                }
            }
        }
    }
}
