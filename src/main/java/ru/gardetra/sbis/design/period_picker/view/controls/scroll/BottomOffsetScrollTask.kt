/*
 * Scrolls the list so the item at position ends at the bottom padding edge, raised by the
 * provider's offset; run searches only laid-out children and returns false when the item is not
 * among them.
 */
package ru.gardetra.sbis.design.period_picker.view.controls.scroll

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** Задача прокрутки элемента [position] к низу списка с учётом отступа от [offsetProvider].
 */
internal class BottomOffsetScrollTask(
    override val position: Int,
    private val offsetProvider: ScrollerOffsetProvider?
) : RecyclerViewScrollTask {

    override fun run(recyclerView: RecyclerView): Boolean {
        val layoutManager = recyclerView.layoutManager ?: return false
        val childCount = layoutManager.childCount
        for (i in 0 until childCount) {
            val child = layoutManager.getChildAt(i) ?: continue
            val position = layoutManager.getPosition(child)
            if (this.position == position) {
                val bottom = recyclerView.height - recyclerView.paddingBottom
                // Gap below the item, e.g. height 1000, no padding, decorated top 500, child 200,
                // offset 50 gives 250.
                val top = bottom - child.measuredHeight - layoutManager.getDecoratedTop(child) -
                        if (offsetProvider != null) offsetProvider.getOffset(recyclerView, child) else 0
                if (top > 0) {
                    // Negative dy moves the content down to close the gap; an item already
                    // reaching the edge is left alone.
                    recyclerView.scrollBy(0, -top)
                    recyclerView.requestLayout()
                }
                return true
            }
        }
        return false
    }
}
