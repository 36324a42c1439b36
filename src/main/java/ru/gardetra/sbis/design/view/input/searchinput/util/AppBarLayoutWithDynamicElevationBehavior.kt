/*
 * Behavior for an AppBarLayout that shows its elevation only while the nested scrolling content is
 * scrolled away from its top. onLayoutChild remembers the bar and its starting elevation.
 * onNestedScroll tracks whether the content can still scroll up. Setting shouldHideElevation
 * forces zero elevation. All three paths end in updateElevation, which combines the flag with the
 * scroll state.
 */
package ru.gardetra.sbis.design.view.input.searchinput.util

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.google.android.material.appbar.AppBarLayout

/**
 * Поведение [AppBarLayout], показывающее тень только когда содержимое под ним прокручено.
 * Подключается в разметке через `@string/input_view_appbar_with_dynamic_elevation_behavior`.
 */
class AppBarLayoutWithDynamicElevationBehavior @JvmOverloads constructor(
    context: Context? = null,
    attrs: AttributeSet? = null
) : AppBarLayout.Behavior(context, attrs) {

    /**
     * Скрывать тень независимо от прокрутки.
     */
    var shouldHideElevation: Boolean = false
        set(value) {
            // If a bar is already known, the new value is applied at once; before the first layout
            // it waits for onLayoutChild.
            field = value
            appBarLayout?.let(::updateElevation)
        }

    private var appBarLayout: AppBarLayout? = null
    private var isContentScrolled = false
    /**
     * The elevation the bar had when first laid out. It is kept here because updateElevation
     * overwrites the bar's own value with 0.
     */
    private var elevation: Float? = null

    override fun onLayoutChild(parent: CoordinatorLayout, abl: AppBarLayout, layoutDirection: Int): Boolean {
        // The elevation is captured only when a different bar arrives, so later layouts do not
        // record an already zeroed value as the original.
        if (appBarLayout !== abl) {
            appBarLayout = abl
            elevation = abl.elevation
        }
        updateElevation(abl)
        return super.onLayoutChild(parent, abl, layoutDirection)
    }

    override fun onNestedScroll(
        coordinatorLayout: CoordinatorLayout,
        child: AppBarLayout,
        target: View,
        dxConsumed: Int,
        dyConsumed: Int,
        dxUnconsumed: Int,
        dyUnconsumed: Int,
        type: Int,
        consumed: IntArray
    ) {
        super.onNestedScroll(
            coordinatorLayout, child, target, dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, type, consumed
        )
        // canScrollVertically(-1) is true when the content can still scroll up, that is, when it
        // is not at its top.
        val isScrolled = target.canScrollVertically(-1)
        if (isContentScrolled != isScrolled) {
            isContentScrolled = isScrolled
            updateElevation(child)
        }
    }

    private fun updateElevation(appBar: AppBarLayout) {
        // Example: with the flag false, content scrolled and an original elevation of 8px, the
        // result is 8px; at the top, or with the flag true, it is 0.
        appBar.elevation = if (!shouldHideElevation && isContentScrolled) elevation ?: 0f else 0f
    }
}
