/*
 * Drives a grid for RecyclerView that scrolls on two axes: it keeps the grid's scroll offsets,
 * clamps each scroll to the content, and hands placement to FillingGreedDelegate through interface
 * delegation. Every layout and scroll pass moves the children, runs fillGrid and then calls
 * fillHeader on the ScheduleView parent of greedFixedView. Each gesture is locked to whichever
 * axis moved more, and the lock is lifted when scrolling goes idle.
 */
package ru.gardetra.sbis.calendar.schedule.layout

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ru.gardetra.sbis.calendar.schedule.adapter.PositionInfo
import ru.gardetra.sbis.calendar.schedule.helper.GreedPositionHelper
import ru.gardetra.sbis.calendar.schedule.view.FreePositionGreedView
import ru.gardetra.sbis.calendar.schedule.view.ScheduleView

internal class FixedGridLayoutManager(val adapter: PositionInfo<*>?,
                                      val greedPositionHelper: GreedPositionHelper) : RecyclerView.LayoutManager(), IFillingGreedDelegate by FillingGreedDelegate() {

    /**
     * Текущая координата сетки по X
     */
    var horizontalOffset = 0

    private var deltaX: Int = 0
    private var deltaY: Int = 0
    private var horizontalScrollEnabled = true
    /**
     * Both getters bind to the ScheduleView parent of greedFixedView on each access, so
     * greedFixedView must be set and attached to one before any layout or scroll pass.
     */
    val shiftDates get() = (greedFixedView?.parent as ScheduleView)::shiftDates

    /**
     * Текущая координата сетки по Y
     */
    var verticalOffset = 0
        private set

    private var verticalScrollEnabled = true
    private val fillHeader get() = (greedFixedView?.parent as ScheduleView)::fillHeader

    var isEmployeeDrag: Boolean = false

    var forceScroll = false

    var greedFixedView: FreePositionGreedView? = null

    var employeeOffset: Int = 0
        set(value) {
            // Clamped to 0..expandedEmployeeWidth: with a width of 200, a value of 250 becomes 200
            // and -10 becomes 0.
            field = Math.max(Math.min(value, greedPositionHelper.expandedEmployeeWidth.toInt()), 0)
        }

    private fun updateScrollDirect() {
        // Picks one axis from the latest deltas: dx 10 and dy 3 allow only horizontal scrolling,
        // and equal values, including both zero, favour horizontal.
        horizontalScrollEnabled = Math.abs(deltaX) >= Math.abs(deltaY)
        verticalScrollEnabled = Math.abs(deltaX) < Math.abs(deltaY)
    }

    override fun canScrollHorizontally(): Boolean {
        // Employee drag blocks both axes. declineScrollX blocks horizontal scrolling while
        // enabling vertical, and forceScroll bypasses the direction lock.
        return !isEmployeeDrag && (horizontalScrollEnabled || forceScroll) && !declineScrollX
    }

    override fun canScrollVertically(): Boolean {
        return !isEmployeeDrag && (verticalScrollEnabled || forceScroll || declineScrollX)
    }

    override fun generateDefaultLayoutParams(): RecyclerView.LayoutParams {
        return RecyclerView.LayoutParams(RecyclerView.LayoutParams.WRAP_CONTENT, RecyclerView.LayoutParams.WRAP_CONTENT)
    }

    override fun generateLayoutParams(c: Context, attrs: AttributeSet): RecyclerView.LayoutParams {
        return RecyclerView.LayoutParams(c, attrs)
    }

    var declineScrollX = false

    override fun offsetChildrenHorizontal(dx: Int) {
        // The offset grows opposite to the child shift, so moving children by -30 advances the
        // grid by 30; edge dates are recalculated before the children move.
        horizontalOffset -= dx
        greedPositionHelper.calculateEdgeDatesInScreen()
        super.offsetChildrenHorizontal(dx)
    }

    override fun offsetChildrenVertical(dy: Int) {
        verticalOffset -= dy
        super.offsetChildrenVertical(dy)
    }

    override fun onAdapterChanged(oldAdapter: RecyclerView.Adapter<*>?, newAdapter: RecyclerView.Adapter<*>?) {
        removeAllViews()
    }

    override fun onLayoutChildren(recycler: RecyclerView.Recycler, state: RecyclerView.State) {
        if (itemCount == 0) {
            detachAndScrapAttachedViews(recycler)
            return
        }

        // A pre-layout with no children has nothing to lay out, so that pass is skipped.
        if (childCount == 0 && state.isPreLayout) {
            return
        }
        detachAndScrapAttachedViews(recycler)
        fillGrid(this, recycler)
        fillHeader.invoke(employeeOffset.toFloat())
        if (!state.isPreLayout && !recycler.scrapList.isEmpty()) {
            val scrapList = recycler.scrapList
            val disappearingViews = HashSet<View>(scrapList.size)

            for (holder in scrapList) {
                val child = holder.itemView
                val lp = child.layoutParams as RecyclerView.LayoutParams
                if (!lp.isItemRemoved) {
                    disappearingViews.add(child)
                }
            }

        }
    }

    override fun onScrollStateChanged(state: Int) {
        super.onScrollStateChanged(state)
        // Idle ends the gesture, so the direction lock and the deltas are cleared for the next
        // one.
        if (state == RecyclerView.SCROLL_STATE_IDLE) {
            horizontalScrollEnabled = true
            verticalScrollEnabled = true
            deltaX = 0
            deltaY = 0
        }
    }

    override fun scrollHorizontallyBy(dx: Int, recycler: RecyclerView.Recycler, state: RecyclerView.State): Int {
        deltaX = dx
        // forceScroll zeroes the delta, so it never changes the direction lock.
        if (!forceScroll) {
            updateScrollDirect()
        } else {
            deltaX = 0
        }
        var shift = -dx
        val offsetToShift = horizontalOffset - shift
        // With totalWidth 1000, width 400, offset 550 and dx 100, shift starts at -100. Since 400
        // > 350, shift becomes max(-100, -50) = -50 and the offset stops at 600, where the content
        // still fills the view. Going left from offset 20 with dx -50 clamps shift to 20, ending
        // at 0.
        var maxOffset = greedFixedView?.let { width > it.totalWidth - horizontalOffset + shift } ?: true // current width bigger then maxWidth
        var minOffset = offsetToShift < 0
        if (dx > 0) {
            if (maxOffset) {
                shift = Math.max(shift, width - greedFixedView!!.totalWidth + horizontalOffset)
            }
        } else if (minOffset) {
            shift = Math.min(shift, horizontalOffset)
        }
        offsetChildrenHorizontal(shift)
        fillGrid(this, recycler)
        fillHeader.invoke(employeeOffset.toFloat())
        // Returns the distance actually consumed, in the sign of the requested dx.
        return -shift
    }

    override fun scrollVerticallyBy(dy: Int, recycler: RecyclerView.Recycler, state: RecyclerView.State): Int {
        deltaY = dy
        if (!forceScroll) {
            updateScrollDirect()
        } else {
            deltaY = 0
        }
        var shift = -dy
        // Largest vertical offset: 20 rows of 50 with height 600 and margin 40 give 440, so from
        // offset 420 a dy of 50 is cut to 20.
        val max = ((adapter?.rowsCount ?: 1) * greedPositionHelper.cellHeight) - height + greedPositionHelper.bottomScrollMargin
        if (verticalOffset - shift > max) {
            shift = verticalOffset - max
        }
        // The zero floor is checked last, so content shorter than the view cannot scroll: a max of
        // -100 first turns shift into 100, then the floor resets it to 0.
        val minOffset = verticalOffset - shift < 0
        if (minOffset) {
            shift = verticalOffset
        }
        offsetChildrenVertical(shift)
        fillGrid(this, recycler)
        fillHeader.invoke(employeeOffset.toFloat())
        return -shift
    }

    override fun generateLayoutParams(lp: ViewGroup.LayoutParams): RecyclerView.LayoutParams {
        return if (lp is ViewGroup.MarginLayoutParams) {
            RecyclerView.LayoutParams(lp)
        } else {
            RecyclerView.LayoutParams(lp)
        }
    }

    override fun checkLayoutParams(lp: RecyclerView.LayoutParams?): Boolean {
        return lp != null
    }

    override fun supportsPredictiveItemAnimations(): Boolean {
        return true
    }
}
