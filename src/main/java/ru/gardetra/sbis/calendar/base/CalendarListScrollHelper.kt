package ru.gardetra.sbis.calendar.base

import androidx.recyclerview.widget.RecyclerView

/**
 * Вспомогательный класс, который предоставляет информацию о том произошел скролл пользователем или нет
 */
internal class CalendarListScrollHelper {
    /**
     * @property isUserScroll произошел ли скролл пользователем(свайп)
     */
    var isUserScroll: Boolean = false
        private set

    private var previousState: Int = 0

    fun isUserScroll(state: Int) {
        // True only for a move into DRAGGING from IDLE or DRAGGING. Catching a fling,
        // SETTLING→DRAGGING, does not count.
        isUserScroll = ((previousState == RecyclerView.SCROLL_STATE_DRAGGING)
                || (previousState == RecyclerView.SCROLL_STATE_IDLE)
                ) && (state == RecyclerView.SCROLL_STATE_DRAGGING)
        previousState = state
    }
}
