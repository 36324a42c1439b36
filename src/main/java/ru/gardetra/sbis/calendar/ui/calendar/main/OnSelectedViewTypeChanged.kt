/*
 * Handles a newly selected view type by passing it to combineAddButtonsValues together with the
 * mediator and the current values of the other add-button inputs.
 */
package ru.gardetra.sbis.calendar.ui.calendar.main

import androidx.lifecycle.MediatorLiveData
import ru.gardetra.sbis.calendar.data.CalendarShowingFloatingButtonsData
import ru.gardetra.sbis.calendar.generated.ViewType

internal class OnSelectedViewTypeChanged(
    val model: CalendarMainViewModel,
    val fragment: CalendarMainFragment,
    val data: MediatorLiveData<CalendarShowingFloatingButtonsData>
) : (ViewType) -> Unit {

    /**
     * Only the view type comes from the argument; the variants, tracking flag, schedule flag and
     * ownership are current LiveData values that may be null.
     */
    override fun invoke(viewType: ViewType) {
        combineAddButtonsValues(
            data,
            model.eventCreationVariants.value,
            viewType,
            model.isActivityTrackingAvailable.value,
            fragment.hostViewModel.emptyScheduleList.value,
            model.calendarIsMine.value
        )
    }
}
