/*
 * Makes a CoordinatorLayout act as a nested scrolling child as well as a parent, so the scrolls it
 * receives from inner views are also passed on to its own nested scrolling parent. Every
 * child-side call goes to a NestedScrollingChildHelper. The parent-side callbacks first run the
 * coordinator's own behaviors through super and then forward the scroll outward. For pre-scroll
 * and for typed post-scroll, the outer parent is asked first and the behaviors only see what is
 * left. The view that is currently scrolling or flinging is remembered, so callers can ask whether
 * that view can still scroll.
 */
package ru.gardetra.sbis.design.topNavigation.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.annotation.AttrRes
import androidx.annotation.Size
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.NestedScrollingChild3
import androidx.core.view.NestedScrollingChildHelper
import androidx.core.view.ViewCompat
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import java.lang.ref.WeakReference

/**
 * Модификация [CoordinatorLayout], поддерживающая новый API [NestedScroll].
 */
open class NestedScrollCoordinatorLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, @AttrRes defStyleAttr: Int = 0
) : CoordinatorLayout(context, attrs, defStyleAttr), NestedScrollingChild3 {

    /**
     * Carries out the child-side protocol toward this layout's own nested scrolling parent, so
     * every child API override below only delegates to it.
     */
    private val helper = NestedScrollingChildHelper(this)

    /**
     * Target of the current touch scroll, held weakly so a detached view is not kept alive; set on
     * start and cleared on stop for the touch type.
     */
    private var scrollingChild: WeakReference<View?>? = null
    /**
     * Same as scrollingChild, but for the non-touch (fling) scroll type.
     */
    private var flingChild: WeakReference<View?>? = null
    /**
     * Scratch array for the amounts the outer parent consumes in typed post-scroll, reused to
     * avoid allocating on every scroll event and zeroed before each use.
     */
    private val reusableIntPair = intArrayOf(0, 0)

    init {
        // Goes through the overridden setter, so the helper starts enabled and scrolls are
        // forwarded without extra setup.
        isNestedScrollingEnabled = true
    }

    /**
     * Prefers the touch target over the fling target. Negative direction means up. A
     * SwipeRefreshLayout answers upward checks through canChildScrollUp. With no recorded target,
     * the layout's own canScrollVertically is used.
     */
    fun canLastTargetViewScroll(direction: Int): Boolean {
        val lastChild = scrollingChild?.get() ?: flingChild?.get()
        return when (lastChild) {
            is SwipeRefreshLayout -> {
                if (direction < 0) {
                    lastChild.canChildScrollUp()
                } else {
                    lastChild.canScrollVertically(direction)
                }
            }
            else -> {
                lastChild?.canScrollVertically(direction) ?: super.canScrollVertically(direction)
            }
        }
    }

    override fun setNestedScrollingEnabled(enabled: Boolean) {
        helper.isNestedScrollingEnabled = enabled
    }

    override fun isNestedScrollingEnabled(): Boolean {
        return helper.isNestedScrollingEnabled
    }

    override fun startNestedScroll(axes: Int, type: Int): Boolean {
        return helper.startNestedScroll(axes, type)
    }

    override fun startNestedScroll(axes: Int): Boolean {
        return helper.startNestedScroll(axes)
    }

    override fun stopNestedScroll(type: Int) {
        helper.stopNestedScroll(type)
    }

    override fun stopNestedScroll() {
        helper.stopNestedScroll()
    }

    override fun hasNestedScrollingParent(type: Int): Boolean {
        return helper.hasNestedScrollingParent(type)
    }

    override fun hasNestedScrollingParent(): Boolean {
        return helper.hasNestedScrollingParent()
    }

    override fun dispatchNestedScroll(dxConsumed: Int, dyConsumed: Int, dxUnconsumed: Int, dyUnconsumed: Int, offsetInWindow: IntArray?, type: Int, @Size(2) consumed: IntArray) {
        helper.dispatchNestedScroll(
            dxConsumed,
            dyConsumed,
            dxUnconsumed,
            dyUnconsumed,
            offsetInWindow,
            type,
            consumed
        )
    }

    override fun dispatchNestedScroll(dxConsumed: Int, dyConsumed: Int, dxUnconsumed: Int, dyUnconsumed: Int, offsetInWindow: IntArray?, type: Int): Boolean {
        return helper.dispatchNestedScroll(
            dxConsumed,
            dyConsumed,
            dxUnconsumed,
            dyUnconsumed,
            offsetInWindow,
            type
        )
    }

    override fun dispatchNestedScroll(dxConsumed: Int, dyConsumed: Int, dxUnconsumed: Int, dyUnconsumed: Int, offsetInWindow: IntArray?): Boolean {
        return helper.dispatchNestedScroll(
            dxConsumed,
            dyConsumed,
            dxUnconsumed,
            dyUnconsumed,
            offsetInWindow
        )
    }

    override fun dispatchNestedPreScroll(dx: Int, dy: Int, consumed: IntArray?, offsetInWindow: IntArray?, type: Int): Boolean {
        return helper.dispatchNestedPreScroll(
            dx,
            dy,
            consumed,
            offsetInWindow,
            type
        )
    }

    override fun dispatchNestedPreScroll(dx: Int, dy: Int, consumed: IntArray?, offsetInWindow: IntArray?): Boolean {
        return helper.dispatchNestedPreScroll(
            dx,
            dy,
            consumed,
            offsetInWindow
        )
    }

    override fun dispatchNestedPreFling(velocityX: Float, velocityY: Float): Boolean {
        return helper.dispatchNestedPreFling(velocityX, velocityY)
    }

    override fun dispatchNestedFling(velocityX: Float, velocityY: Float, consumed: Boolean): Boolean {
        return helper.dispatchNestedFling(velocityX, velocityY, consumed)
    }

    private fun setNestedScrollingParentForType(type: Int, view: View?) {
        // Any type other than touch or non-touch is ignored.
        when (type) {
            ViewCompat.TYPE_TOUCH -> scrollingChild = WeakReference(view)
            ViewCompat.TYPE_NON_TOUCH -> flingChild = WeakReference(view)
        }
    }

    private fun setEmpty(@Size(2) data: IntArray) {
        repeat(data.size) { i ->
            data[i] = 0
        }
    }

    /**
     * The result is true if either the behaviors or the outer parent accept, so the scroll goes on
     * as long as one of them takes it.
     */
    override fun onStartNestedScroll(child: View, target: View, axes: Int): Boolean {
        val parent = super.onStartNestedScroll(child, target, axes)
        val startNestedScroll = startNestedScroll(axes)
        return parent || startNestedScroll
    }

    override fun onStartNestedScroll(child: View, target: View, axes: Int, type: Int): Boolean {
        // The target is recorded before anything else, so canLastTargetViewScroll reflects it for
        // the whole gesture.
        setNestedScrollingParentForType(type, target)
        val parent = super.onStartNestedScroll(child, target, axes, type)
        val startNestedScroll = startNestedScroll(axes, type)
        return parent || startNestedScroll
    }

    override fun onStopNestedScroll(target: View) {
        super.onStopNestedScroll(target)
        stopNestedScroll()
    }

    override fun onStopNestedScroll(target: View, type: Int) {
        super.onStopNestedScroll(target, type)
        stopNestedScroll(type)
        // Clearing the reference lets canLastTargetViewScroll fall back to the other type or to
        // this layout.
        setNestedScrollingParentForType(type, null)
    }

    override fun onNestedFling(target: View, velocityX: Float, velocityY: Float, consumed: Boolean): Boolean {
        val sup = super.onNestedFling(target, velocityX, velocityY, consumed)
        // Both the behaviors and the outer parent see the fling, and it counts as handled if
        // either handles it.
        val dispatch = dispatchNestedFling(velocityX, velocityY, consumed)
        return dispatch || sup
    }

    override fun onNestedPreFling(target: View, velocityX: Float, velocityY: Float): Boolean {
        val sup = super.onNestedPreFling(target, velocityX, velocityY)
        val dispatch = dispatchNestedPreFling(velocityX, velocityY)
        return dispatch || sup
    }

    override fun onNestedPreScroll(target: View, dx: Int, dy: Int, @Size(2) consumed: IntArray) {
        // With consumed zeroed first, the values read afterward are only the outer parent's share.
        setEmpty(consumed)
        dispatchNestedPreScroll(dx, dy, consumed, null)
        val dxInitial = consumed[0]
        val dyInitial = consumed[1]
        // Reset so the behaviors' consumption is measured apart from the parent's. For example,
        // with dy=30 the parent takes 10, super gets 20 and takes 5, and the child is told 15.
        setEmpty(consumed)
        super.onNestedPreScroll(target, dx - dxInitial, dy - dyInitial, consumed)
        consumed[0] += dxInitial
        consumed[1] += dyInitial
    }

    override fun onNestedPreScroll(target: View, dx: Int, dy: Int, @Size(2) consumed: IntArray, type: Int) {
        setEmpty(consumed)
        dispatchNestedPreScroll(dx, dy, consumed, null, type)
        val dxInitial = consumed[0]
        val dyInitial = consumed[1]
        setEmpty(consumed)
        super.onNestedPreScroll(target, dx - dxInitial, dy - dyInitial, consumed, type)
        consumed[0] += dxInitial
        consumed[1] += dyInitial
    }

    /**
     * The untyped variant runs the behaviors first, then forwards the full original amounts to the
     * outer parent.
     */
    override fun onNestedScroll(target: View, dxConsumed: Int, dyConsumed: Int, dxUnconsumed: Int, dyUnconsumed: Int) {
        super.onNestedScroll(target, dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed)
        dispatchNestedScroll(dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, null)
    }

    override fun onNestedScroll(target: View, dxConsumed: Int, dyConsumed: Int, dxUnconsumed: Int, dyUnconsumed: Int, type: Int) {
        // The outer parent gets the unconsumed distance first. With dyUnconsumed=40 and the parent
        // taking 25, the behaviors see only 15.
        setEmpty(reusableIntPair)
        dispatchNestedScroll(dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, null, type, reusableIntPair)
        super.onNestedScroll(target, dxConsumed, dyConsumed, dxUnconsumed - reusableIntPair[0], dyUnconsumed - reusableIntPair[1], type)
    }

    override fun onNestedScroll(target: View, dxConsumed: Int, dyConsumed: Int, dxUnconsumed: Int, dyUnconsumed: Int, type: Int, @Size(2) consumed: IntArray) {
        setEmpty(reusableIntPair)
        dispatchNestedScroll(dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, null, type, reusableIntPair)
        super.onNestedScroll(target, dxConsumed, dyConsumed, dxUnconsumed - reusableIntPair[0], dyUnconsumed - reusableIntPair[1], type, consumed)
        // The parent's share is added to what super reported, so the scrolling child learns the
        // total consumed above it.
        consumed[0] += reusableIntPair[0]
        consumed[1] += reusableIntPair[1]
    }
}
