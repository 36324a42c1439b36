/*
 * Acts as a nested-scrolling parent that claims every nested scroll its descendants start and then
 * ignores it, so the scroll stops here instead of reaching any parent above. Both start callbacks
 * return true. Every other callback leaves its arguments untouched, so nothing is marked as
 * consumed and the scrolling child keeps the full distance for itself.
 */
package ru.gardetra.sbis.calendar.ui

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import androidx.core.view.NestedScrollingParent3

/**
 * Линейная компоновка, которая принимает все вложенные прокрутки дочерних элементов
 * и ничего с ними не делает, тем самым не передавая их родительским контейнерам.
 */
class BehaviorScrollBlockingLinearLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0,
) : LinearLayout(context, attrs, defStyleAttr, defStyleRes), NestedScrollingParent3 {

    /**
     * Returning true for any axes and input type makes this layout the nested-scrolling parent of
     * any descendant that asks.
     */
    override fun onStartNestedScroll(
        child: View,
        target: View,
        axes: Int,
        type: Int,
    ): Boolean {
        return true
    }

    override fun onNestedScrollAccepted(child: View, target: View, axes: Int, type: Int) {
        // no-op
    }

    override fun onNestedPreScroll(
        target: View,
        dx: Int,
        dy: Int,
        consumed: IntArray,
        type: Int
    ) {
        // no-op
    }

    override fun onNestedScroll(
        target: View,
        dxConsumed: Int,
        dyConsumed: Int,
        dxUnconsumed: Int,
        dyUnconsumed: Int,
        type: Int
    ) {
        // no-op
    }

    override fun onNestedScroll(
        target: View,
        dxConsumed: Int,
        dyConsumed: Int,
        dxUnconsumed: Int,
        dyUnconsumed: Int,
        type: Int,
        consumed: IntArray
    ) {
        // no-op
    }

    override fun onStopNestedScroll(target: View, type: Int) {
        // no-op
    }

    /**
     * The three-argument form gives the same answer, so descendants that start a nested scroll
     * through it are caught as well.
     */
    override fun onStartNestedScroll(child: View, target: View, nestedScrollAxes: Int): Boolean {
        return true
    }
}
