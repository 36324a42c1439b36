/*
 * Decides whether the app bar collapses by inspecting a container's direct children: the first
 * NestedScrollView or RecyclerView among them decides, otherwise the container's own scrollability
 * does.
 */
package ru.gardetra.sbis.design.toolbar.appbar.behavior.delegate

import android.view.View
import android.view.ViewGroup
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView

/**
 * Делегат для [NestedScrollView] или [RecyclerView] внутри обновляемого свайпом контейнера:
 * решение принимается по прокручиваемому потомку контейнера.
 */
internal class SbisAppBarNestScrollInSwRefreshBehaviorDelegate : SbisAppBarScrollingViewBehaviorDelegate() {

    private val nestedScrollViewDelegate = SbisAppBarNestedScrollViewBehaviorDelegate()

    override fun isScrollEnabled(child: View): Boolean {
        // A view that is not a group is judged by its own scrollability.
        val group = child as? ViewGroup ?: return canScroll(child)
        for (i in 0 until group.childCount) {
            // Only direct children are checked, in order; the first match returns and any later
            // children are ignored.
            when (val scrolling = group.getChildAt(i)) {
                is NestedScrollView -> return nestedScrollViewDelegate.isScrollEnabled(scrolling)
                is RecyclerView -> return canScroll(scrolling)
            }
        }
        return canScroll(child)
    }
}
