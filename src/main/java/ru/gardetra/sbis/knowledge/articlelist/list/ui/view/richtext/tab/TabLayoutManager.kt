/*
 * Lays tab names out in one horizontal row and centres a chosen tab. The instant path scrolls to
 * the tab, then re-targets the scroll with an offset of half the free width while that tab is
 * measured. The smooth path uses a scroller that puts the view's centre on the list's centre.
 */
package ru.gardetra.sbis.knowledge.articlelist.list.ui.view.richtext.tab

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView

class TabLayoutManager(private val context: Context) : LinearLayoutManager(context) {

    /**
     * This is the tab to centre during the next layout; it is reset to NO_POSITION once a layout
     * completes.
     */
    private var pendingOffsetPosition: Int = RecyclerView.NO_POSITION

    init {
        orientation = HORIZONTAL
    }

    override fun onLayoutCompleted(state: RecyclerView.State?) {
        super.onLayoutCompleted(state)
        pendingOffsetPosition = RecyclerView.NO_POSITION
    }

    /**
     * Layout requests are dropped while centring is pending, including the one
     * scrollToPositionWithOffset makes from inside measuring.
     */
    override fun requestLayout() {
        if (pendingOffsetPosition == RecyclerView.NO_POSITION) {
            super.requestLayout()
        }
    }

    override fun measureChildWithMargins(child: View, widthUsed: Int, heightUsed: Int) {
        super.measureChildWithMargins(child, widthUsed, heightUsed)
        if (pendingOffsetPosition != RecyclerView.NO_POSITION && pendingOffsetPosition == getPosition(child)) {
            val parent: View? = child.parent as? View
            // With a 1000 px parent and a 200 px child, the offset is 400, leaving 400 px on each
            // side. A parent not yet measured gives 0, and no offset is set.
            val parentWidth: Int = parent?.measuredWidth ?: 0
            if (parentWidth > 0) {
                scrollToPositionWithOffset(pendingOffsetPosition, parentWidth / 2 - child.measuredWidth / 2)
            }
        }
    }

    fun scrollToCenter(position: Int) {
        scrollToPosition(position)
        // This is set after scrollToPosition so that call's layout request still goes through.
        pendingOffsetPosition = position
    }

    fun smoothScrollToCenter(position: Int) {
        startSmoothScroll(CenterSmoothScroller(context, position))
    }

    class CenterSmoothScroller(context: Context, tabPosition: Int) : LinearSmoothScroller(context) {

        init {
            targetPosition = tabPosition
        }

        override fun calculateDtToFit(viewStart: Int, viewEnd: Int, boxStart: Int, boxEnd: Int, snapPreference: Int): Int {
            // The result is the box centre minus the view centre. A box of 0..1000 and a view of
            // 800..1000 give 500 - 900 = -400, moving the view 400 px toward the start.
            return boxStart + (boxEnd - boxStart) / 2 - (viewStart + (viewEnd - viewStart) / 2)
        }

        override fun calculateTimeForScrolling(dx: Int): Int {
            // A floor of 100 ms keeps short hops visibly animated.
            return Math.max(super.calculateTimeForScrolling(dx), MIN_SCROLL_DURATION_MILLIS)
        }

        companion object {
            private const val MIN_SCROLL_DURATION_MILLIS = 100
        }
    }
}
