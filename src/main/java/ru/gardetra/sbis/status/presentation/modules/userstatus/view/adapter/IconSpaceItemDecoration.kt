/*
 * Spaces icons laid out in a grid. With a GridLayoutManager, each cell gets horizontal insets that
 * depend on its column, and every row after the first gets a top gap of mSpace. Any other layout
 * manager gets no offsets at all.
 */
package ru.gardetra.sbis.status.presentation.modules.userstatus.view.adapter

import android.graphics.Rect
import android.view.View
import androidx.annotation.Px
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Декоратор расстояния элементов [RecyclerView] для пикера значка статуса.
 *
 */
internal class IconSpaceItemDecoration(@Px private val mSpace: Int) : RecyclerView.ItemDecoration() {

    /**
     * Integer division drops the remainder. With mSpace 10, middle is 3 and edge is 6. The first
     * column then gets right 6, the last column gets left 6, and inner columns get 3 on each side.
     */
    @Px
    private val mMiddleSpace = mSpace / 3

    @Px
    private val mEdgeSpace = 2 * mMiddleSpace

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        if (parent.layoutManager is GridLayoutManager) {
            val layoutManager = parent.layoutManager as GridLayoutManager?
            val position = parent.getChildAdapterPosition(view)
            val spanCount = layoutManager!!.spanCount
            // The column is derived from the adapter position, which only matches the layout when
            // every item spans one cell. With spanCount 1, every item falls into the first case.
            val column = position % spanCount
            when {
                column == 0 -> {
                    outRect.right = mEdgeSpace
                }
                column == spanCount - 1 -> {
                    outRect.left = mEdgeSpace
                }
                else -> {
                    outRect.left = mMiddleSpace
                    outRect.right = mMiddleSpace
                }
            }
            // Positions below spanCount form the first row and get no top gap.
            if (position >= spanCount) {
                outRect.top = mSpace
            }
        }
    }
}
