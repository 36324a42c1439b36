/*
 * Lets the app bar collapse when the first child is taller than the space inside the vertical
 * padding, or when the view can scroll either way.
 */
package ru.gardetra.sbis.design.toolbar.appbar.behavior.delegate

import android.view.View
import android.view.ViewGroup
import androidx.core.widget.NestedScrollView

/**
 * Делегат для [NestedScrollView]: шапка сворачивается, только если содержимое выше области прокрутки.
 */
internal class SbisAppBarNestedScrollViewBehaviorDelegate : SbisAppBarScrollingViewBehaviorDelegate() {
    override fun isScrollEnabled(child: View): Boolean {
        val content = (child as? ViewGroup)?.getChildAt(0) ?: return canScroll(child)
        // Example: an 800 px view with 16 px top and bottom padding leaves 768 px, so 900 px of
        // content returns true, while 700 px depends on canScroll.
        return content.height > child.height - child.paddingTop - child.paddingBottom || canScroll(child)
    }
}
