/*
 * Adapts BaseAutoScroller to a LinearLayoutManager, reading the first visible position from it and
 * jumping straight to a target position.
 */
package ru.gardetra.sbis.base_components.autoscroll

import androidx.recyclerview.widget.LinearLayoutManager

/**
 * [AutoScroller] для списка с [LinearLayoutManager].
 */
open class LinearAutoScroller(
    private val layoutManager: LinearLayoutManager,
    scrollThreshold: Int,
    onScrollTargetMatcher: Matcher
) : BaseAutoScroller(scrollThreshold, onScrollTargetMatcher) {

    override fun findFirstVisibleItemPosition(): Int = layoutManager.findFirstVisibleItemPosition()

    override fun scrollToPosition(position: Int) {
        // Offset 0 aligns the item with the list's start edge.
        layoutManager.scrollToPositionWithOffset(position, 0)
    }
}
