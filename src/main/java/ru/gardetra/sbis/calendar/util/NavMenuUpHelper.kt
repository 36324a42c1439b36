package ru.gardetra.sbis.calendar.util

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import ru.gardetra.sbis.common.util.scroll.ScrollEvent
import ru.gardetra.sbis.common.util.scroll.ScrollHelper

internal object NavMenuUpHelper {

    /**
     * Хелпер для управления появления меню при скролле к последнему элементу списка.
     *
     * @param recyclerView список
     * @param scrollHelper Помощник для отправки событий в сервис доставки скролла,
     * если слушателей правого меню много.
     * @param shift на каком элементе с конца (пример: если последний элемент, то 1) при достижении, меню
     * должно появиться
     */
    fun apply(recyclerView: RecyclerView?, scrollHelper: ScrollHelper, shift: Int = 1) {
        // Without a LinearLayoutManager or RecyclerView, the last position falls back to 0 and the
        // first to -1, so no event is sent.
        val lastVisiblePosition = (recyclerView?.layoutManager as? LinearLayoutManager)?.findLastCompletelyVisibleItemPosition() ?: 0
        val firstVisiblePosition = (recyclerView?.layoutManager as? LinearLayoutManager)?.findFirstVisibleItemPosition() ?: -1
        // The event fires only when the first item is visible and the last completely visible
        // position is itemCount - shift. For example, with 5 items and shift 1, that position is
        // 4.
        if (lastVisiblePosition == (recyclerView?.adapter?.itemCount ?: 0) - shift && firstVisiblePosition == 0) {
            scrollHelper.sendFakeScrollEvent(ScrollEvent.SCROLL_UP)
        }
    }
}
