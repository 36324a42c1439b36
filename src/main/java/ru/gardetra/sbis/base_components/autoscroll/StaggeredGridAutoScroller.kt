/*
 * Adapts BaseAutoScroller to a StaggeredGridLayoutManager, whose spans each report their own first
 * visible item.
 */
package ru.gardetra.sbis.base_components.autoscroll

import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

/**
 * [AutoScroller] для списка с [StaggeredGridLayoutManager].
 */
open class StaggeredGridAutoScroller(
    private val layoutManager: StaggeredGridLayoutManager,
    scrollThreshold: Int,
    onScrollTargetMatcher: Matcher
) : BaseAutoScroller(scrollThreshold, onScrollTargetMatcher) {

    /**
     * Takes the smallest position over all spans and ignores spans with nothing visible. Spans
     * showing 4, NO_POSITION and 3 give 3. If every span reports NO_POSITION, the result is
     * NO_POSITION.
     */
    override fun findFirstVisibleItemPosition(): Int =
        layoutManager.findFirstVisibleItemPositions(null).filter { it != RecyclerView.NO_POSITION }.minOrNull()
            ?: RecyclerView.NO_POSITION

    override fun scrollToPosition(position: Int) {
        layoutManager.scrollToPositionWithOffset(position, 0)
    }
}
