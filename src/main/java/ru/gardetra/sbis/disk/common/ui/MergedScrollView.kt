/*
 * A NestedScrollView that works with a nested scrolling child such as a RecyclerView in
 * ContentContainer. On the way down, it first scrolls itself until the child reaches the visible
 * top. Upward overscroll goes to its own nested parent while hasMoreProvider reports more content.
 * lastTarget, lastHasMore and needWaitTouch carry state between the scroll callbacks.
 * ContentContainer caps a RecyclerView's height to this view's height so the list scrolls on its
 * own.
 */
package ru.gardetra.sbis.disk.common.ui

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import androidx.core.view.ViewCompat
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.min

class MergedScrollView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : NestedScrollView(context, attrs, defStyleAttr) {

    interface HasMoreProvider {
        fun hasMore(): Boolean
    }

    /**
     * When this is null, hasMore is false.
     */
    var hasMoreProvider: HasMoreProvider? = null

    /**
     * Set on each pre-scroll so canScrollVertically can ask the current child.
     */
    private var lastTarget: View? = null

    /**
     * Set when hasMore turns false during a scroll. While it is set, non-touch (fling) nested
     * scrolls are dropped until a touch scroll clears it.
     */
    private var needWaitTouch = false

    /**
     * The hasMore value from the previous nested scroll, used to detect a change from true to
     * false.
     */
    private var lastHasMore = false

    init {
        overScrollMode = View.OVER_SCROLL_NEVER
        // hasMoreProvider is still null here, so lastHasMore starts false.
        hasMore.let {
            lastHasMore = it
        }
    }

    /**
     * Adds up the top offsets from the view up to this scroll view, then subtracts scrollY.
     * Example: a child at top 300 with scrollY 100 gives 200, its distance below the visible top.
     */
    private fun getRelativeTop(view: View?): Int {
        var top = 0
        var v = view
        while (v != null && v != this) {
            top += v.top
            val p = v.parent
            v = if (p is View) p else null
        }
        return top - scrollY
    }

    override fun canScrollVertically(direction: Int): Boolean {
        // Upward scrolling counts as possible while this view, the last target or hasMore allows
        // it. Downward scrolling keeps the default answer.
        return if (direction < 0) {
            super.canScrollVertically(direction) ||
                    lastTarget?.canScrollVertically(direction) == true || hasMore
        } else {
            super.canScrollVertically(direction)
        }
    }

    override fun onNestedPreScroll(target: View, dx: Int, dy: Int, consumed: IntArray, type: Int) {
        lastTarget = target
        super.onNestedPreScroll(target, dx, dy, consumed, type)
        // After super lets the nested parent take its share, a downward scroll with the target
        // still below the top is taken by this view, up to relTop. Example: dy 50, nothing
        // consumed yet, relTop 30 gives scrollBy 30, and the child keeps 20.
        val relTop = getRelativeTop(target)
        if (dy > 0 && relTop > 0) {
            val need = min(dy - consumed[1], relTop)
            scrollBy(0, need)
            consumed[1] += need
        }
    }

    override fun onNestedScroll(target: View, dxConsumed: Int, dyConsumed: Int, dxUnconsumed: Int, dyUnconsumed: Int, type: Int, consumed: IntArray) {
        val hasMore = hasMore
        // While waiting for a touch, fling steps are ignored: nothing is dispatched or consumed.
        if (needWaitTouch && type != ViewCompat.TYPE_TOUCH) {
            return
        }
        // With upward leftover and more content available, the whole step goes to the nested
        // parent instead of scrolling this view.
        if (dyUnconsumed < 0 && hasMore) {
            dispatchNestedScroll(dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, null, type, consumed)
            lastHasMore = true
            needWaitTouch = false
        } else if (dyConsumed <= 0 && dyUnconsumed <= 0 && lastHasMore && !hasMore) {
            // hasMore has just turned false during an upward or idle step. This last step is
            // forwarded, and the rest of the fling is blocked until the next touch.
            dispatchNestedScroll(dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, null, type, consumed)
            lastHasMore = false
            needWaitTouch = true
        } else {
            // Otherwise the default handling applies, and the current hasMore is recorded.
            lastHasMore = hasMore
            needWaitTouch = false
            super.onNestedScroll(target, dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, type, consumed)
        }
    }

    /**
     * Evaluated from the provider on every read, so the value can change between callbacks.
     */
    private val hasMore: Boolean
        get() = hasMoreProvider?.hasMore() ?: false

    /**
     * A vertical LinearLayout that measures RecyclerView children at most as tall as the enclosing
     * view, minus margins and padding. Example: parent 1000, margins 16 and 16, padding 8 and 8,
     * gives at most 952. Other children get standard specs.
     */
    internal class ContentContainer @JvmOverloads constructor(
            context: Context,
            attributeSet: AttributeSet? = null,
            defStyle: Int = 0
    ) : LinearLayout(context, attributeSet, defStyle) {

        init {
            orientation = VERTICAL
        }

        override fun measureChildWithMargins(
                child: View?,
                parentWidthMeasureSpec: Int,
                widthUsed: Int,
                parentHeightMeasureSpec: Int,
                heightUsed: Int) {
            child ?: return
            val lp = child.layoutParams as MarginLayoutParams
            val pWidthMeasureSpec = getChildMeasureSpec(parentWidthMeasureSpec,
                    paddingLeft + paddingRight + lp.leftMargin + lp.rightMargin + widthUsed, lp.width)
            val pHeightMeasureSpec =
                    if (child is RecyclerView) {
                        // If the parent is not a View or is not yet measured, the height is 0, and
                        // the coercion keeps the cap from going negative.
                        val parentHeight = (parent as? View)?.measuredHeight ?: 0
                        val height = parentHeight - (lp.topMargin + lp.bottomMargin) - (paddingTop + paddingBottom)
                        MeasureSpec.makeMeasureSpec(height.coerceAtLeast(0), MeasureSpec.AT_MOST)
                    } else {
                        getChildMeasureSpec(parentHeightMeasureSpec,
                                paddingTop + paddingBottom + lp.topMargin + lp.bottomMargin, lp.height)
                    }
            child.measure(pWidthMeasureSpec, pHeightMeasureSpec)
        }
    }
}
