/*
 * Applies each executor message by copying the state with exactly one field replaced: the items,
 * the stub type or the loading flag.
 */
package ru.gardetra.sbis.calendar.screens.calendar_activity.store

import com.arkivanov.mvikotlin.core.store.Reducer

/**
 * Изменяет состояние [CalendarActivityMviStore.State] в ответ на [Message].
 */
internal object CalendarActivityMviReducer : Reducer<CalendarActivityMviStore.State, Message> {
    override fun CalendarActivityMviStore.State.reduce(msg: Message): CalendarActivityMviStore.State {
        return when (msg) {
            is Message.ActivityItemsChanged -> copy(activityItems = msg.activityItems)
            is Message.StubChanged -> copy(stubViewType = msg.stubType)
            is Message.LoadingStateChanged -> copy(isLoading = msg.isLoading)
        }
    }
}
