/*
 * Reacts to a new view type by passing it, together with the current event variants,
 * activity-tracking flag, host view model empty-schedule flag and main-screen flag, to
 * combineValues with liveData.
 */
package ru.gardetra.sbis.calendar.ui.calendar.main

import androidx.lifecycle.MediatorLiveData
import ru.gardetra.sbis.calendar.data.CalendarShowingFloatingButtonsData
import ru.gardetra.sbis.calendar.generated.ViewType

internal class ViewTypeObserver(
    private val viewModel: CalendarMainViewModel,
    private val fragment: CalendarMainFragment,
    private val liveData: MediatorLiveData<CalendarShowingFloatingButtonsData>
) : (ViewType) -> Unit {
    /**
     * The view type comes from the argument, and the other values are read at call time.
     */
    override fun invoke(viewType: ViewType) = combineValues(
        liveData,
        viewModel.eventCreationVariants.value,
        viewType,
        viewModel.isActivityTrackingAvailable.value,
        fragment.hostViewModel.emptyScheduleList.value,
        viewModel.isOnMainScreen.value
    )
}
