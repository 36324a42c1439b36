/*
 * Sets item offsets in a grid so that the horizontal gaps come out even. Each column's share of
 * the gap is derived from the span information of the GridLayoutManager. Any other layout manager
 * is treated as a single column.
 */
package ru.gardetra.sbis.news.view.listview

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import ru.gardetra.sbis.design.list_utils.decoration.offset.OffsetProvider

class GridOffsetProvider(private val offset: Int): OffsetProvider {

    override fun getOffsets(
        outRect: Rect,
        itemView: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        val itemPos = parent.getChildAdapterPosition(itemView)
        // An item without an adapter position gets no offsets, and outRect is left unchanged.
        if (itemPos == RecyclerView.NO_POSITION) return

        offsetsWithColumnInfo(parent, itemPos) { columnCount, columnIndex, columnWidth ->
            outRect.apply {
                // Worked example with offset 12 and 3 columns: the three columns get left 12, 8, 4
                // and right 4, 8, 12. So each gap between columns totals 12 (4+8 and 8+4), and
                // both outer edges get 12. Only the first-row items get a top offset, and every
                // item gets a bottom offset.
                left = offset - offset * columnIndex / columnCount
                right = offset *(columnIndex + columnWidth) / columnCount

                // ещё отступ сверху для элементов первого ряда
                if (itemPos + columnWidth <= columnCount) top = offset
                bottom = offset
            }
        }
    }

    private fun offsetsWithColumnInfo(recyclerView: RecyclerView,
                                      position: Int,
                                      block: (Int, Int, Int) -> Unit)
    {
        val lm = recyclerView.layoutManager
        if (lm is GridLayoutManager) {
            block(
                lm.spanCount,
                lm.spanSizeLookup.getSpanIndex(position, lm.spanCount),
                lm.spanSizeLookup.getSpanSize(position)
            )
        } else {
            // A non-grid layout becomes one full-width column, so the item gets the whole offset
            // on both sides.
            block(1, 0, 1)
        }
    }
}
