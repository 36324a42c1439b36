/*
 * Tracks RecyclerView scroll-state changes and flags a scroll as user-driven only when the new
 * state is dragging and the previous one was idle or dragging. Every other transition clears the
 * flag.
 */
package ru.gardetra.sbis.calendar.calendar_events_month_components.scrolling_view

import androidx.recyclerview.widget.RecyclerView

internal class CalendarListScrollHelper2 {

    var isUserScroll = false
        private set

    private var previousState = RecyclerView.SCROLL_STATE_IDLE

    fun isUserScroll(state: Int) {
        isUserScroll = (previousState == RecyclerView.SCROLL_STATE_DRAGGING
                || previousState == RecyclerView.SCROLL_STATE_IDLE) && state == RecyclerView.SCROLL_STATE_DRAGGING
        previousState = state
    }
}
