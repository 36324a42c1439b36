/*
 * Picks an AutoScroller implementation by layout manager type, and wraps it so onScrollToTop runs
 * after every scroll to the top. Subclasses of LinearLayoutManager, such as GridLayoutManager,
 * take the linear branch. Any other layout manager throws IllegalArgumentException.
 */
package ru.gardetra.sbis.base_components.autoscroll

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

/**
 * Фабрика [AutoScroller] для менеджера раскладки списка.
 */
object AutoScrollerFactory {

    /**
     * Создать [AutoScroller] для [layoutManager]; после прокрутки к началу вызывается [onScrollToTop].
     */
    @JvmStatic
    fun create(
        layoutManager: RecyclerView.LayoutManager,
        scrollThreshold: Int,
        matcher: BaseAutoScroller.Matcher,
        onScrollToTop: () -> Unit
    ): AutoScroller = when (layoutManager) {
        is LinearLayoutManager -> object : LinearAutoScroller(layoutManager, scrollThreshold, matcher) {
            // The callback runs after the base scroll, including scrolls the scroller starts
            // itself after content changes.
            override fun scrollToTop() {
                super.scrollToTop()
                onScrollToTop()
            }
        }
        is StaggeredGridLayoutManager -> object : StaggeredGridAutoScroller(layoutManager, scrollThreshold, matcher) {
            // Same wrapping as the linear branch, for staggered grids.
            override fun scrollToTop() {
                super.scrollToTop()
                onScrollToTop()
            }
        }
        else -> throw IllegalArgumentException("Unsupported layout manager ${layoutManager.javaClass}")
    }
}
