/*
 * Handles a new empty-schedule flag by passing it to combineAddButtonsValues with the mediator and
 * the view model's current values for the other inputs.
 */
package ru.gardetra.sbis.calendar.ui.calendar.main

import androidx.lifecycle.MediatorLiveData
import ru.gardetra.sbis.calendar.data.CalendarShowingFloatingButtonsData

internal class OnEmptyScheduleListChanged(
    val model: CalendarMainViewModel,
    val data: MediatorLiveData<CalendarShowingFloatingButtonsData>
) : (Boolean) -> Unit {

    /**
     * The flag arrives as the argument, so no fragment is needed here to read the host view model.
     */
    override fun invoke(isEmptyScheduleList: Boolean) {
        combineAddButtonsValues(
            data,
            model.eventCreationVariants.value,
            model.selectedViewType.value,
            model.isActivityTrackingAvailable.value,
            isEmptyScheduleList,
            model.calendarIsMine.value
        )
    }
}
