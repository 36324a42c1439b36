/*
 * Adds a fixed gap of `space` pixels before every item except the first in an ellipsizable
 * container. The side is taken from the layout manager's config: top when vertical, left for
 * left-to-right, right for any other direction.
 */
package ru.gardetra.sbis.design.tags.ellipsize_container

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import ru.gardetra.sbis.design.theme.Direction
import ru.gardetra.sbis.design.theme.Orientation

/** Инструмент для отступов */
internal class EllipsizeContainerItemDecoration(private val space: Int) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        super.getItemOffsets(outRect, view, parent, state)
        // Leaves only the offsets set by super when the parent's layout manager is not the
        // ellipsizable one, because only that manager carries the config that picks the side.
        val layoutManager = parent.layoutManager as? EllipsizableContainerLayoutManager ?: return
        // Adapter position 0 gets no gap. A view with no adapter position reports NO_POSITION
        // (-1), so it counts as not first and does get the gap.
        val isFirst = parent.getChildAdapterPosition(view) == 0

        with(layoutManager.config) {
            when {
                orientation == Orientation.VERTICAL -> if (!isFirst) {
                    outRect.top = space
                }
                direction == Direction.LEFT_TO_RIGHT -> if (!isFirst) {
                    outRect.left = space
                }
                else -> if (!isFirst) {
                    outRect.right = space
                }
            }
        }
    }
}
