/*
 * Reacts to a new list of event creation variants by passing it, together with the current view
 * type, activity-tracking flag, host view model empty-schedule flag and main-screen flag, to
 * combineValues with liveData.
 */
package ru.gardetra.sbis.calendar.ui.calendar.main

import androidx.lifecycle.MediatorLiveData
import ru.gardetra.sbis.calendar.data.CalendarShowingFloatingButtonsData
import ru.gardetra.sbis.calendar.generated.EventType

internal class EventCreationVariantsObserver(
    private val viewModel: CalendarMainViewModel,
    private val fragment: CalendarMainFragment,
    private val liveData: MediatorLiveData<CalendarShowingFloatingButtonsData>
) : (List<EventType>) -> Unit {
    /**
     * Only the variants come from the argument; every other input is read at the moment of this
     * call.
     */
    override fun invoke(variants: List<EventType>) = combineValues(
        liveData,
        variants,
        viewModel.selectedViewType.value,
        viewModel.isActivityTrackingAvailable.value,
        fragment.hostViewModel.emptyScheduleList.value,
        viewModel.isOnMainScreen.value
    )
}
