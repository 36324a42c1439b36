/*
 * Applies each Message to the calendar map State by returning a copy with exactly one field
 * replaced, so every other field carries over unchanged.
 */
package ru.gardetra.sbis.calendar.screens.calendar_map.store

import com.arkivanov.mvikotlin.core.store.Reducer
import ru.gardetra.sbis.calendar.screens.calendar_map.store.CalendarMapMviStore.State

internal object CalendarMapMviReducer : Reducer<State, Message> {

    override fun State.reduce(msg: Message): State {
        // The when is exhaustive over the sealed Message, so a new Message subtype will not
        // compile until it gets a branch here.
        return when (msg) {
            is Message.DaysPickerDataChanged -> copy(daysPickerData = msg.daysPickerData)
            is Message.MarkersDataChanged -> copy(markers = msg.markers)
            is Message.PersonUuidChanged -> copy(personUuid = msg.personUuid)
            is Message.DateToScrollChanged -> copy(dateToScroll = msg.date)
            is Message.SelectedMarkerChanged -> copy(selectedMarker = msg.selectedMarker)
            is Message.ActivityTypeFilterChanged -> copy(activityType = msg.activityType)
        }
    }
}
