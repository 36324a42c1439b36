/*
 * A grid layout manager that keeps pagination off, asks an injected SpanSizeProvider how many
 * columns each adapter position takes, and passes every inserted range to a LinearAutoScroller.
 * While the scroller handles an insert, the lockRequestLayout flag is set, and any requestLayout
 * call made during that time is dropped. The span index caches are cleared whenever the adapter
 * changes. Before a non-null saved state is restored, the pending scroll position is reset so that
 * it cannot override the restored position.
 */
package ru.gardetra.sbis.knowledge.util.crud3.view

import android.content.Context
import android.os.Parcelable

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import ru.gardetra.sbis.base_components.adapter.universal.UniversalItemMatcher
import ru.gardetra.sbis.base_components.autoscroll.LinearAutoScroller
import ru.gardetra.sbis.common.util.scroll.ScrollHelper
import ru.gardetra.sbis.mvp.layoutmanager.GridPaginationLayoutManager

/**
 * This value is multiplied by spanCount for the scroller, so with spanCount 2 the threshold is 6
 * positions.
 */
private const val AUTO_SCROLL_THRESHOLD = 3

/**
 * Кастомная реализация [GridPaginationLayoutManager], основанная на [Crud3LayoutManager] и с
 * добавленным функционалом настройки [span size][GridLayoutManager.SpanSizeLookup]
 */
internal class Crud3GridLayoutManager(
    context: Context,
    spanCount: Int,
    horizontalScrollHelper: ScrollHelper? = null,
    private val spanSizeProvider: SpanSizeProvider = object : SpanSizeProvider {
        /**
         * By default every position takes one span, so each row holds spanCount items.
         */
        override fun getSpanSize(position: Int, spanCount: Int) = 1
    }
) : GridPaginationLayoutManager(
    context = context,
    spanCount = spanCount,
    horizontalScrollHelper = horizontalScrollHelper
) {

    // This flag is true only while runOnLockRequestLayout runs its block, and requestLayout reads
    // it.
    private var lockRequestLayout = false
    // The threshold is computed once from the constructor's spanCount, so a later change to
    // spanCount does not update it.
    private val scroller = LinearAutoScroller(
        layoutManager = this,
        scrollThreshold = AUTO_SCROLL_THRESHOLD * spanCount,
        UniversalItemMatcher()
    )

    init {
        isPaginationEnabled = false
        spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            init {
                // Both caches are cleared in onAdapterChanged, because cached indexes would
                // otherwise describe the old adapter's positions.
                isSpanIndexCacheEnabled = true
                isSpanGroupIndexCacheEnabled = true
            }

            override fun getSpanSize(position: Int): Int {
                // This reads the manager's current spanCount on every call, not the value passed
                // to the constructor.
                return spanSizeProvider.getSpanSize(position, this@Crud3GridLayoutManager.spanCount)
            }
        }
    }

    // Any requestLayout call made inside block is ignored, and the flag is cleared after block
    // returns.
    private fun runOnLockRequestLayout(block: () -> Unit) {
        lockRequestLayout = true
        block()
        lockRequestLayout = false
    }

    override fun onAdapterChanged(oldAdapter: RecyclerView.Adapter<*>?, newAdapter: RecyclerView.Adapter<*>?) {
        spanSizeLookup.invalidateSpanIndexCache()
        spanSizeLookup.invalidateSpanGroupIndexCache()
    }

    override fun onItemsAdded(recyclerView: RecyclerView, positionStart: Int, itemCount: Int) {
        // The base class handles the insert before the scroller sees the inserted range.
        super.onItemsAdded(recyclerView, positionStart, itemCount)
        runOnLockRequestLayout {
            scroller.onContentRangeInserted(positionStart, itemCount)
        }
    }

    override fun onRestoreInstanceState(state: Parcelable?) {
        // A scroll target that is still pending would otherwise take priority over the anchor
        // restored from state.
        if (state != null) {
            // Сбрасываем позицию прокрутки перед восстановлением состояния
            scrollToPosition(RecyclerView.NO_POSITION)
        }

        super.onRestoreInstanceState(state)
    }

    override fun requestLayout() {
        // A call that is skipped here is not replayed after the lock is released.
        if (!lockRequestLayout) {
            super.requestLayout()
        }
    }
}
