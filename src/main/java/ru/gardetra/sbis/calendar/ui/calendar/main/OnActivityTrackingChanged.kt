/*
 * Handles a new activity-tracking availability value by passing it to combineAddButtonsValues
 * together with the mediator and the current values of the other add-button inputs.
 */
package ru.gardetra.sbis.calendar.ui.calendar.main

import androidx.lifecycle.MediatorLiveData
import ru.gardetra.sbis.calendar.data.CalendarShowingFloatingButtonsData

internal class OnActivityTrackingChanged(
    val model: CalendarMainViewModel,
    val fragment: CalendarMainFragment,
    val data: MediatorLiveData<CalendarShowingFloatingButtonsData>
) : (Boolean) -> Unit {

    /**
     * Only the tracking flag comes from the argument; the other inputs are read from LiveData
     * values, which can be null before they are first set.
     */
    override fun invoke(isActivityTrackingAvailable: Boolean) {
        combineAddButtonsValues(
            data,
            model.eventCreationVariants.value,
            model.selectedViewType.value,
            isActivityTrackingAvailable,
            fragment.hostViewModel.emptyScheduleList.value,
            model.calendarIsMine.value
        )
    }
}
