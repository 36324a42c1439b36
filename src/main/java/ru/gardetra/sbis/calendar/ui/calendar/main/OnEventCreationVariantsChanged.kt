/*
 * Handles a new list of event creation variants by passing it to combineAddButtonsValues together
 * with the mediator and the current values of the other add-button inputs.
 */
package ru.gardetra.sbis.calendar.ui.calendar.main

import androidx.lifecycle.MediatorLiveData
import ru.gardetra.sbis.calendar.data.CalendarShowingFloatingButtonsData
import ru.gardetra.sbis.calendar.generated.EventType

internal class OnEventCreationVariantsChanged(
    val model: CalendarMainViewModel,
    val fragment: CalendarMainFragment,
    val data: MediatorLiveData<CalendarShowingFloatingButtonsData>
) : (List<EventType>) -> Unit {

    /**
     * The list comes from the argument; the view type, tracking flag, schedule flag and ownership
     * are read from LiveData values that may be null.
     */
    override fun invoke(variants: List<EventType>) {
        combineAddButtonsValues(
            data,
            variants,
            model.selectedViewType.value,
            model.isActivityTrackingAvailable.value,
            fragment.hostViewModel.emptyScheduleList.value,
            model.calendarIsMine.value
        )
    }
}
