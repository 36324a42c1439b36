/*
 * Gives a host of a RecyclerView with a LinearLayoutManager default sticky-header behaviour:
 * building and attaching the decoration, and scrolling so that a target item ends up below the
 * headers pinned at the top. createStickyItemDecoration casts the current adapter and fails if it
 * is not a StickyHeaderAdapterDelegate. Both scroll methods take their offset from
 * getScrollOffset, which sums the heights of header views in the delegate's cache.
 */
package ru.gardetra.sbis.calendar.reporting_group.presentation.view.sticky

import android.content.Context
import android.util.DisplayMetrics
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView

/**
 * Делегат, реализующий методы отображения sticky заголовков в RecylerView.
 */
interface StickyHeaderListViewDelegate {

    val context: Context
    val recyclerView: RecyclerView
    val stickyHeaderItemDecoration: StickyHeaderItemDecoration
    val linearLayoutManager: LinearLayoutManager

    /**
     * Создание нового обработчика заголовков.
     *
     * @return возвращает новый обработчик для заголовков.
     */
    fun createStickyItemDecoration() = StickyHeaderItemDecoration(
        recyclerView.adapter as StickyHeaderAdapterDelegate<*>,
        context
    )

    /**
     * Установка обработчика для отрисовки заголовков.
     */
    fun initStickyDecoration() {
        // getScrollOffset reads the header cache through this same property.
        recyclerView.addItemDecoration(stickyHeaderItemDecoration)
    }

    /**
     * Прокрутка к позиции.
     *
     * @param itemPositionInDataList позиция для прокрутки.
     */
    fun scrollToPosition(itemPositionInDataList: Int) {
        // The target's top is placed getScrollOffset pixels below the list top.
        linearLayoutManager.scrollToPositionWithOffset(
            itemPositionInDataList,
            getScrollOffset(itemPositionInDataList)
        )
    }

    /**
     * Прокрутка к позиции с анимацией.
     *
     * @param itemPositionInDataList позиция для прокрутки.
     */
    fun smoothScrollToPosition(itemPositionInDataList: Int) {
        // If the first visible item is more than 50 positions from the target, the list first
        // jumps to 50 positions short of it on the same side: first visible 200, target 10 gives a
        // jump to 60.
        val maxDistance = 50
        val layoutManager = linearLayoutManager
        val firstVisibleItem = layoutManager.findFirstVisibleItemPosition()

        val intermediateElementPosition = when {
            firstVisibleItem - itemPositionInDataList > maxDistance -> itemPositionInDataList + maxDistance
            firstVisibleItem - itemPositionInDataList < -maxDistance -> itemPositionInDataList - maxDistance
            else -> firstVisibleItem
        }

        if (intermediateElementPosition != firstVisibleItem) {
            layoutManager.scrollToPositionWithOffset(intermediateElementPosition, 0)
        }

        // Posted so that the smooth scroll and its offset are computed after the jump's layout.
        recyclerView.post {
            val smoothScroller = StickyLinearSmoothScroller(
                context = context,
                topOffsetForNewHeaders = getScrollOffset(itemPositionInDataList)
            )
            smoothScroller.targetPosition = itemPositionInDataList
            layoutManager.startSmoothScroll(smoothScroller)
        }
    }

    /**
     * Суммарная высота закрепленных сверху заголовков, расположенных до указанной позиции.
     */
    private fun getScrollOffset(itemPositionInDataList: Int): Int {
        // Collects cached header views that precede the target and that the delegate reports as
        // sticky at the top, in cache index order.
        val stickHeadersInTopState = with(stickyHeaderItemDecoration.stickyHeaderInterface.stickyHeadersCache) {
            val listPositionItemsAndViews = ArrayList<Pair<Int, View>>()
            for (i in 0 until size()) {
                val itemPositionInAdapter = keyAt(i)
                if (itemPositionInAdapter < itemPositionInDataList
                    && stickyHeaderItemDecoration.stickyHeaderInterface.isStickyTop(itemPositionInAdapter)
                ) {
                    val headerView = get(itemPositionInAdapter)
                    listPositionItemsAndViews.add(Pair(itemPositionInAdapter, headerView))
                }
            }
            listPositionItemsAndViews
        }

        var previousExistStickyViews = 0
        for (indexCurrentViewPos in stickHeadersInTopState.indices) {
            val viewHeight = stickHeadersInTopState[indexCurrentViewPos].second.height
            // A header followed by one the delegate marks as overlaying at the top is not counted:
            // heights 40 and 30, the second overlaying, give 30.
            val isOnePointHeader =
                indexCurrentViewPos < stickHeadersInTopState.size - 1
                        && stickyHeaderItemDecoration.stickyHeaderInterface.isOverlayTop(
                    stickHeadersInTopState[indexCurrentViewPos + 1].first
                )

            if (!isOnePointHeader) {
                previousExistStickyViews += viewHeight
            }
        }
        return previousExistStickyViews
    }

    /**
     * Прокрутщик для отображения заголовков с анимацией.
     *
     * @param topOffsetForNewHeaders смещение.
     */
    class StickyLinearSmoothScroller(context: Context,
                                     private val topOffsetForNewHeaders: Int) : LinearSmoothScroller(context) {
        /**
         * Ignores the snap preference and aligns the target with the box start plus the offset:
         * boxStart 0, viewStart 500, offset 80 gives dt −420.
         */
        override fun calculateDtToFit(viewStart: Int,
                                      viewEnd: Int,
                                      boxStart: Int,
                                      boxEnd: Int,
                                      snapPreference: Int): Int =
            boxStart - viewStart + topOffsetForNewHeaders

        /**
         * At 400 dpi each pixel takes 50 / 400 = 0.125 ms.
         */
        override fun calculateSpeedPerPixel(displayMetrics: DisplayMetrics): Float = SPEED_PER_PIXEL_DEFAULT_VALUE / displayMetrics.densityDpi

        private companion object {

            const val SPEED_PER_PIXEL_DEFAULT_VALUE = 50F
        }
    }
}
