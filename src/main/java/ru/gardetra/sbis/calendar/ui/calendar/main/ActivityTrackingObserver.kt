/*
 * Reacts to a new activity-tracking availability flag by passing it, together with the current
 * event creation variants, view type, host view model empty-schedule flag and main-screen flag, to
 * combineValues with liveData.
 */
package ru.gardetra.sbis.calendar.ui.calendar.main

import androidx.lifecycle.MediatorLiveData
import ru.gardetra.sbis.calendar.data.CalendarShowingFloatingButtonsData

internal class ActivityTrackingObserver(
    private val viewModel: CalendarMainViewModel,
    private val fragment: CalendarMainFragment,
    private val liveData: MediatorLiveData<CalendarShowingFloatingButtonsData>
) : (Boolean) -> Unit {
    override fun invoke(isActivityTrackingAvailable: Boolean) = combineValues(
        liveData,
        viewModel.eventCreationVariants.value,
        viewModel.selectedViewType.value,
        isActivityTrackingAvailable,
        fragment.hostViewModel.emptyScheduleList.value,
        viewModel.isOnMainScreen.value
    )
}
