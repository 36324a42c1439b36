/*
 * Reacts to a new main-screen flag by passing it, together with the current event variants, view
 * type, activity-tracking flag and host view model empty-schedule flag, to combineValues with
 * liveData.
 */
package ru.gardetra.sbis.calendar.ui.calendar.main

import androidx.lifecycle.MediatorLiveData
import ru.gardetra.sbis.calendar.data.CalendarShowingFloatingButtonsData

internal class OnMainScreenObserver(
    private val viewModel: CalendarMainViewModel,
    private val fragment: CalendarMainFragment,
    private val liveData: MediatorLiveData<CalendarShowingFloatingButtonsData>
) : (Boolean) -> Unit {
    /**
     * The other inputs are read at call time.
     */
    override fun invoke(isOnMainScreen: Boolean) = combineValues(
        liveData,
        viewModel.eventCreationVariants.value,
        viewModel.selectedViewType.value,
        viewModel.isActivityTrackingAvailable.value,
        fragment.hostViewModel.emptyScheduleList.value,
        isOnMainScreen
    )
}
