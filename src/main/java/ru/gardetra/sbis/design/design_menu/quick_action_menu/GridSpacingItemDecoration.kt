package ru.gardetra.sbis.design.design_menu.quick_action_menu

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Одинаковые отступы [spacing] между ячейками сетки из [spanCount] колонок и по её краям.
 */
internal class GridSpacingItemDecoration(
    private var spanCount: Int,
    private val spacing: Int
) : RecyclerView.ItemDecoration() {

    /** Сменить количество колонок на [spanCount]. */
    fun setSpanCount(spanCount: Int) {
        this.spanCount = spanCount
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION) return
        val column = position % spanCount
        // Each column gets an equal share of the spacing, so all cells stay the same width.
        outRect.left = spacing - column * spacing / spanCount
        outRect.right = (column + 1) * spacing / spanCount
        if (position < spanCount) outRect.top = spacing
        outRect.bottom = spacing
    }
}
