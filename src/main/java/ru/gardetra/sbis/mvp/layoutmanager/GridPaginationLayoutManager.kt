/*
 * Grid layout manager that reports actual scroll distances and offsets to optional helpers. While
 * pagination is enabled, it also lays out one extra visible extent in both directions, so rows
 * beyond the screen are bound early.
 */
package ru.gardetra.sbis.mvp.layoutmanager

import android.content.Context
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import ru.gardetra.sbis.common.util.scroll.ScrollHelper

/**
 * Сеточный вариант [PaginationLayoutManager].
 */
open class GridPaginationLayoutManager @JvmOverloads constructor(
    context: Context,
    spanCount: Int,
    private val scrollHelper: ScrollHelper? = null,
    private val horizontalScrollHelper: ScrollHelper? = null
) : GridLayoutManager(context, spanCount) {

    /** Включена ли раскладка элементов наперёд для постраничной загрузки. */
    var isPaginationEnabled: Boolean = true

    override fun scrollVerticallyBy(dy: Int, recycler: RecyclerView.Recycler?, state: RecyclerView.State?): Int {
        val scrolled = super.scrollVerticallyBy(dy, recycler, state)
        // Reports the distance actually scrolled, which can be less than dy at a list edge. With a
        // null state the helper is skipped.
        scrollHelper?.onScroll(scrolled, computeVerticalScrollOffset(state ?: return scrolled))
        return scrolled
    }

    override fun scrollHorizontallyBy(dx: Int, recycler: RecyclerView.Recycler?, state: RecyclerView.State?): Int {
        val scrolled = super.scrollHorizontallyBy(dx, recycler, state)
        horizontalScrollHelper?.onScroll(scrolled, computeHorizontalScrollOffset(state ?: return scrolled))
        return scrolled
    }

    override fun calculateExtraLayoutSpace(state: RecyclerView.State, extraLayoutSpace: IntArray) {
        super.calculateExtraLayoutSpace(state, extraLayoutSpace)
        if (isPaginationEnabled) {
            // Uses the inner size along the scroll axis. For example, a height of 1000 with
            // paddings of 20 and 30 gives 950 extra pixels per side.
            val space = if (orientation == VERTICAL) height - paddingTop - paddingBottom else width - paddingLeft - paddingRight
            // maxOf keeps any larger space the base class already requested.
            extraLayoutSpace[0] = maxOf(extraLayoutSpace[0], space)
            extraLayoutSpace[1] = maxOf(extraLayoutSpace[1], space)
        }
    }
}
