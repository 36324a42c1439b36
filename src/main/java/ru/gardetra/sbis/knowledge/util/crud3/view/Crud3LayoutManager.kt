/*
 * A linear layout manager that works like the grid variant without spans. Pagination is off, and
 * each inserted range goes to a LinearAutoScroller with a fixed threshold of 3 positions. Any
 * requestLayout call made while the scroller handles an insert is ignored. Before a non-null saved
 * state is restored, the pending scroll position is cleared so that it cannot override the
 * restored anchor.
 */
package ru.gardetra.sbis.knowledge.util.crud3.view

import android.content.Context
import android.os.Parcelable

import androidx.recyclerview.widget.RecyclerView

import ru.gardetra.sbis.base_components.adapter.universal.UniversalItemMatcher
import ru.gardetra.sbis.base_components.autoscroll.LinearAutoScroller
import ru.gardetra.sbis.common.util.scroll.ScrollHelper
import ru.gardetra.sbis.mvp.layoutmanager.PaginationLayoutManager

/**
 * The threshold is used as is, because in this single-column manager one row is one position.
 */
private const val AUTO_SCROLL_THRESHOLD = 3

/**
 * Кастомная реализация [PaginationLayoutManager] для Crud3
 */
internal class Crud3LayoutManager(
    context: Context,
    horizontalScrollHelper: ScrollHelper? = null
) : PaginationLayoutManager(
    context = context,
    horizontalScrollHelper = horizontalScrollHelper
) {

    /**
     * This flag is set only for the duration of runOnLockRequestLayout, and requestLayout checks
     * it.
     */
    private var lockRequestLayout = false
    private val scroller = LinearAutoScroller(
        layoutManager = this,
        scrollThreshold = AUTO_SCROLL_THRESHOLD,
        UniversalItemMatcher()
    )

    init {
        isPaginationEnabled = false
    }

    private fun runOnLockRequestLayout(block: () -> Unit) {
        lockRequestLayout = true
        block()
        lockRequestLayout = false
    }

    override fun onItemsAdded(recyclerView: RecyclerView, positionStart: Int, itemCount: Int) {
        super.onItemsAdded(recyclerView, positionStart, itemCount)
        // Any layout request the scroller triggers while it reacts to the insert is dropped.
        runOnLockRequestLayout {
            scroller.onContentRangeInserted(positionStart, itemCount)
        }
    }

    override fun onRestoreInstanceState(state: Parcelable?) {
        // The reset happens only for a real state, so a null restore leaves any pending scroll
        // untouched.
        if (state != null) {
            // Сбрасываем позицию прокрутки перед восстановлением состояния
            scrollToPosition(RecyclerView.NO_POSITION)
        }

        super.onRestoreInstanceState(state)
    }

    override fun requestLayout() {
        if (!lockRequestLayout) {
            super.requestLayout()
        }
    }
}
