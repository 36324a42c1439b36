/*
 * A RecyclerView layout manager for a grid that scrolls on both axes and keeps its own scroll
 * offsets, while the delegate does the cell placement. Each layout or scroll pass moves the
 * children, calls fillGrid with this manager and the recycler, then redraws the header through the
 * parent ScheduleView using employeeOffset. Each gesture scrolls along one axis only, chosen by
 * comparing the latest dx and dy, unless forceScroll is set. The axis lock clears when scrolling
 * goes idle. The horizontal limit comes from greedFixedView's total width, and the vertical limit
 * comes from maxScroll of the adapter's last cell.
 */
package ru.gardetra.sbis.calendar.docs.schedule_vacation_list.view.grid.layout

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min

import ru.gardetra.sbis.calendar.docs.schedule_vacation_list.view.grid.adapter.PositionInfo
import ru.gardetra.sbis.calendar.docs.schedule_vacation_list.view.grid.helper.GreedPositionHelper
import ru.gardetra.sbis.calendar.docs.schedule_vacation_list.view.grid.view.FreePositionGreedView
import ru.gardetra.sbis.calendar.docs.schedule_vacation_list.view.grid.view.ScheduleView

/**
 * Lm, to draw, scroll and manipulate grid data
 *
 * @param adapter          - to display it
 * @param greedPositionHelper    - info about grid geometry
 */
class FixedGridLayoutManager(

    val adapter: PositionInfo<*>?,

    val greedPositionHelper: GreedPositionHelper
) :
    RecyclerView.LayoutManager(),
    IFillingGreedDelegate by FillingGreedDelegate() {

    /**
     * For draw fixed cell who keeps dates and row height of grid
     */

    internal var firstRow: Int = 0
    internal var lastRow: Int = 0
    /**
     * Allows scrolling regardless of the locked scroll direction
     */

    var forceScroll = false

    var greedFixedView: FreePositionGreedView? = null

    var employeeOffset = 0
        set(employeeOffset) {
            // Clamps the value into 0..expandedEmployeeWidth. For example, with a width of 200, a
            // value of 250 is stored as 200 and -10 is stored as 0.
            field = max(min(employeeOffset, greedPositionHelper.expandedEmployeeWidth.toInt()), 0)
        }

    private var deltaY: Int = 0

    /**
     * fillHeader and shiftDates cast greedFixedView's parent to ScheduleView, so greedFixedView
     * must be set and placed inside a ScheduleView before any layout or scroll, or the cast
     * throws.
     */
    private val fillHeader
        get() = (greedFixedView?.parent as ScheduleView)::fillHeader

    val shiftDates
        get() = (greedFixedView?.parent as ScheduleView)::shiftDatesHorizontal

    /**
     * Fixed vertical offset for internal use when scroll position
     */
    var verticalOffset: Int = 0
        private set


    var horizontalOffset: Int = 0

    var declineScrollX = false

    /**
     * Values for fix grid scrolling
     * like when touch down and move and scroll new only one direct x or y
     */
    private var deltaX: Int = 0
    private var horizontalScrollEnabled: Boolean = true
    private var verticalScrollEnabled: Boolean = true

    /**
     * While an employee is dragged, canScrollHorizontally() returns false
     */
    var isEmployeeDrag = false

    /**
     * Calculate scroll state for fixed one direction
     */
    private fun updateScrollDirect() {
        // The axis with the larger latest delta wins, and a tie goes to horizontal. For example,
        // deltaX 5 and deltaY -8 leave only vertical scrolling on.
        horizontalScrollEnabled = abs(deltaX) >= abs(deltaY)
        verticalScrollEnabled = !(abs(deltaX) >= abs(deltaY))
    }

    /**
     * declineScrollX and isEmployeeDrag block horizontal scrolling even when forceScroll is set.
     */
    override fun canScrollHorizontally(): Boolean = !isEmployeeDrag && (horizontalScrollEnabled || forceScroll) && !declineScrollX

    override fun canScrollVertically(): Boolean = verticalScrollEnabled || forceScroll

    override fun checkLayoutParams(lp: RecyclerView.LayoutParams?): Boolean = lp != null

    override fun generateDefaultLayoutParams(): RecyclerView.LayoutParams =
        RecyclerView.LayoutParams(
            RecyclerView.LayoutParams.WRAP_CONTENT,
            RecyclerView.LayoutParams.WRAP_CONTENT
        )

    override fun generateLayoutParams(c: Context, attrs: AttributeSet): RecyclerView.LayoutParams {
        return RecyclerView.LayoutParams(c, attrs)
    }

    override fun generateLayoutParams(lp: ViewGroup.LayoutParams): RecyclerView.LayoutParams {
        return if (lp is ViewGroup.MarginLayoutParams)
            RecyclerView.LayoutParams(lp as ViewGroup.MarginLayoutParams?)
        else
            RecyclerView.LayoutParams(lp)
    }

    override fun offsetChildrenHorizontal(dx: Int) {
        // The offset and the edge dates are updated on every child move, so any horizontal shift
        // through this method keeps horizontalOffset in step.
        horizontalOffset -= dx
        greedPositionHelper.calculateEdgeDatesInScreen()
        super.offsetChildrenHorizontal(dx)
    }

    override fun offsetChildrenVertical(deltaY: Int) {
        verticalOffset -= deltaY
        super.offsetChildrenVertical(deltaY)
    }

    override fun onAdapterChanged(oldAdapter: RecyclerView.Adapter<*>?, newAdapter: RecyclerView.Adapter<*>?) {
        removeAllViews()
    }

    override fun onLayoutChildren(recycler: RecyclerView.Recycler, state: RecyclerView.State) {

        // With no items there is nothing to place, so all attached views are scrapped and layout
        // stops.
        if (itemCount == 0) {
            detachAndScrapAttachedViews(recycler)
            return
        }
        if (childCount == 0 && state.isPreLayout) {
            return
        }

        // All views go to scrap, and fillGrid then takes the ones it needs back from the recycler.
        detachAndScrapAttachedViews(recycler)

        fillGrid(this, recycler)

        fillHeader(employeeOffset.toFloat())

        if (state.isPreLayout || recycler.scrapList.isEmpty()) {
            return
        }

        // Collect scrapped views whose items were not removed
        val scrap = recycler.scrapList
        val disappearingViews = HashSet<View>(scrap.size)

        for (holder in scrap) {
            val child = holder.itemView
            val lp = child.layoutParams as RecyclerView.LayoutParams
            if (!lp.isItemRemoved) {
                disappearingViews.add(child)
            }
        }

    }

    override fun supportsPredictiveItemAnimations(): Boolean {
        return true
    }

    override fun onScrollStateChanged(state: Int) {
        super.onScrollStateChanged(state)
        // Idle unlocks both axes and clears the deltas, so the next gesture picks its axis fresh.
        if (state == RecyclerView.SCROLL_STATE_IDLE) {
            horizontalScrollEnabled = true
            verticalScrollEnabled = true
            deltaX = 0
            deltaY = 0
        }
    }

    override fun scrollHorizontallyBy(dx: Int, recycler: RecyclerView.Recycler, state: RecyclerView.State): Int {
        deltaX = dx

        if (!forceScroll) {
            updateScrollDirect()
        } else {
            // Under forceScroll the delta is zeroed so it does not bias the next axis decision.
            deltaX = 0
        }

        // fixDx is the child offset, which has the opposite sign to dx.
        var fixDx = -dx
        val needScrollLeft = horizontalOffset - fixDx < 0
        // True when this move would leave empty space past the grid's right edge.
        val needScrollRight = if (greedFixedView != null) width > greedFixedView!!.getTotalWidth() - horizontalOffset + fixDx else true

        if( dx > 0 )  {
            if (needScrollRight) {
                // Stops exactly at the right edge. With width 1000, total 3000, offset 1900 and dx
                // 200, fixDx becomes max(-200, -100) = -100, so the offset ends at 2000.
                fixDx = max(fixDx, width - greedFixedView!!.getTotalWidth() + horizontalOffset)
            }
        } else {
            if (needScrollLeft) {
                // Stops at the left edge. With offset 50 and dx -80, fixDx becomes min(80, 50) =
                // 50, so the offset ends at 0.
                fixDx = min(fixDx, horizontalOffset)
            }
        }
        offsetChildrenHorizontal(fixDx)
        fillGrid(this, recycler)
        fillHeader(employeeOffset.toFloat())
        // Returns the distance actually consumed, in RecyclerView's sign convention.
        return -fixDx
    }

    override fun scrollVerticallyBy(dy: Int, recycler: RecyclerView.Recycler, state: RecyclerView.State): Int {
        deltaY = dy

        if (!forceScroll) {
            updateScrollDirect()
        } else {
            deltaY = 0
        }

        var fixDy = -dy
        // Becomes 0 when there is no adapter or no last cell.
        val scrollHeight = adapter?.lastOrNull()?.let {
            maxScroll(it, height, greedPositionHelper.cellHeight)
        } ?: 0
        val limit = scrollHeight -
                height + greedPositionHelper.bottomScrollMargin
        val needScroll = verticalOffset - fixDy > limit

        // Keep the offset between the top of the grid and the bottom limit
        if (needScroll) {
            // Lands the offset exactly on the limit. With limit 500, offset 480 and dy 50, fixDy
            // becomes -20, so the offset ends at 500.
            fixDy = verticalOffset - limit
        }

        // This check runs after the limit clamp, so the top bound wins when the limit is negative.
        if (verticalOffset - fixDy < 0) {
            fixDy = verticalOffset
        }
        offsetChildrenVertical(fixDy)
        fillGrid(this, recycler)
        fillHeader(employeeOffset.toFloat())
        return -fixDy
    }
}
