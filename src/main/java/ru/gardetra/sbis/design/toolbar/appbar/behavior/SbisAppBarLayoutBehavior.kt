/*
 * Controls how an AppBarLayout settles when a nested scroll ends. Each nested scroll start records
 * its type. When the scroll stops and the bar has exactly one CollapsingToolbarLayout child with
 * the snap flag, the child's minimum height is raised or reset depending on how far the bar is
 * scrolled. The parent behavior then runs with that height already set.
 */
package ru.gardetra.sbis.design.toolbar.appbar.behavior

import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.View

import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.ViewCompat.TYPE_NON_TOUCH
import androidx.core.view.ViewCompat.TYPE_TOUCH
import androidx.core.view.children

import com.google.android.material.appbar.AppBarLayout

import ru.gardetra.sbis.design.toolbar.multilinecollapsingtoolbar.CollapsingToolbarLayout
import ru.gardetra.sbis.design.utils.ViewAttributeUtil

import kotlin.math.abs
import kotlin.math.roundToInt

/**
 * Класс, отвечающий за поведение AppBarLayout при скролле его дочерних элементов.
 *
 * @property lastStartedType тип последнего скролла вложенных прокручиваемых View
 */
internal class SbisAppBarLayoutBehavior : AppBarLayout.Behavior {

    private var offsetAnimator: ValueAnimator? = null
    /**
     * Written in onStartNestedScroll and read in onStopNestedScroll, so the adjustment depends on
     * the type of the most recently started scroll.
     */
    private var lastStartedType = 0

    internal constructor() : super()

    internal constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    override fun onStartNestedScroll(
        parent: CoordinatorLayout, child: AppBarLayout,
        directTargetChild: View, target: View, nestedScrollAxes: Int,
        type: Int
    ): Boolean {
        lastStartedType = type
        return super.onStartNestedScroll(parent, child, directTargetChild, target, nestedScrollAxes, type)
    }

    override fun onStopNestedScroll(coordinatorLayout: CoordinatorLayout, appBarLayout: AppBarLayout, target: View, type: Int) {
        // singleOrNull gives null when there is no such child or more than one, and then the
        // minimum height is left alone.
        val toolbarLayout = appBarLayout.children.filterIsInstance<CollapsingToolbarLayout>().singleOrNull()
        // The cast assumes the collapsing layout's params are AppBarLayout.LayoutParams.
        if (toolbarLayout?.layoutParams?.let{ ViewAttributeUtil.hasFlag(
            (it as AppBarLayout.LayoutParams).scrollFlags,
            AppBarLayout.LayoutParams.SCROLL_FLAG_SNAP)
        } == true) {
            // Runs when a touch scroll stops, or when any non-touch (fling) stop arrives; a touch
            // stop after a non-touch start is skipped.
            if (lastStartedType == TYPE_TOUCH || type == TYPE_NON_TOUCH) {
                val scrollTopOffset = abs(topAndBottomOffset)
                val snapScrollTopRange: Float = appBarLayout.totalScrollRange * SNAP_TOP_PERCENTAGE
                // Example: totalScrollRange 200 gives a snap range of 140, so offsets strictly
                // between 70 and 170 set the height to the default plus 60 (200 - 140); other
                // offsets restore the default.
                toolbarLayout.minimumHeight = if (scrollTopOffset > (snapScrollTopRange / 2)
                    && scrollTopOffset < (appBarLayout.totalScrollRange + snapScrollTopRange) / 2
                ) {
                    (toolbarLayout.defaultMinimumHeight
                            + appBarLayout.totalScrollRange
                            - snapScrollTopRange.roundToInt())
                } else {
                    toolbarLayout.defaultMinimumHeight
                }
            }
        }

        // The parent behavior runs only after the minimum height has been updated.
        super.onStopNestedScroll(coordinatorLayout, appBarLayout, target, type)
    }

    /**
     * Возвращает индекс найденного дочернего элемента при указанном смещении или null, если такой View не найден.
     */
    private fun getChildIndexOnOffset(appBarChild: AppBarLayout, offset: Int): Int? {
        val count = appBarChild.childCount
        for (i in 0 until count) {
            val child = appBarChild.getChildAt(i)
            // Both bounds are inclusive, so an offset on a shared edge matches the earlier child;
            // offset -50 matches a child spanning 0 to 100.
            if (child.top <= -offset && child.bottom >= -offset) {
                return i
            }
        }
        return null
    }

    private companion object {
        /**
         * Share of totalScrollRange used for the snap range in onStopNestedScroll.
         */
        private const val SNAP_TOP_PERCENTAGE = 0.7f
    }
}
