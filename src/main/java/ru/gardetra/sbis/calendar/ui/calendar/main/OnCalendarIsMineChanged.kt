/*
 * Handles a new calendar ownership flag by passing it to combineAddButtonsValues together with the
 * mediator and the current values of the other add-button inputs.
 */
package ru.gardetra.sbis.calendar.ui.calendar.main

import androidx.lifecycle.MediatorLiveData
import ru.gardetra.sbis.calendar.data.CalendarShowingFloatingButtonsData

internal class OnCalendarIsMineChanged(
    val model: CalendarMainViewModel,
    val fragment: CalendarMainFragment,
    val data: MediatorLiveData<CalendarShowingFloatingButtonsData>
) : (Boolean) -> Unit {

    /**
     * Only the ownership flag comes from the argument; the rest are current LiveData values, which
     * can be null if not yet set.
     */
    override fun invoke(calendarIsMine: Boolean) {
        combineAddButtonsValues(
            data,
            model.eventCreationVariants.value,
            model.selectedViewType.value,
            model.isActivityTrackingAvailable.value,
            fragment.hostViewModel.emptyScheduleList.value,
            calendarIsMine
        )
    }
}
