/*
 * Reacts to a new empty-schedule flag by passing it, with the view model's current event variants,
 * view type, activity-tracking and main-screen values, to combineValues with liveData.
 */
package ru.gardetra.sbis.calendar.ui.calendar.main

import androidx.lifecycle.MediatorLiveData
import ru.gardetra.sbis.calendar.data.CalendarShowingFloatingButtonsData

internal class EmptyScheduleObserver(
    private val viewModel: CalendarMainViewModel,
    private val liveData: MediatorLiveData<CalendarShowingFloatingButtonsData>
) : (Boolean) -> Unit {

    /**
     * Unlike the sibling observers, the activity-tracking value here comes from the view model,
     * not the host view model.
     */
    override fun invoke(emptySchedule: Boolean) = combineValues(
        liveData,
        viewModel.eventCreationVariants.value,
        viewModel.selectedViewType.value,
        viewModel.isActivityTrackingAvailable.value,
        emptySchedule,
        viewModel.isOnMainScreen.value
    )
}
