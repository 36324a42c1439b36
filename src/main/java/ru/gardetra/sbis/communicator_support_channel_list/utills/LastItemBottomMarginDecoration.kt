/*
 * Item decoration that puts a fixed bottom offset, in pixels, under the last adapter item only,
 * and none under the others.
 */
package ru.gardetra.sbis.communicator_support_channel_list.utills

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** @SelfDocumented */
internal class LastItemBottomMarginDecoration(private val lastItemMargin: Int) : RecyclerView.ItemDecoration() {

    private fun isLastItem(parent: RecyclerView, view: View, state: RecyclerView.State): Boolean {
        val position = parent.getChildAdapterPosition(view)
        // With 5 items only position 4 matches; a detached view's NO_POSITION (-1) matches only
        // when itemCount is 0.
        return position == state.itemCount - 1
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        outRect.bottom = (if (isLastItem(parent, view, state)) lastItemMargin else 0)
    }
}
