/*
 * Builds the year view model with YEAR grouping and PHONE device passed to the shared base
 * factory. It creates one LoadDayMainEventUseCase from the base's crud repository and hands it to
 * every view model it makes.
 */
package ru.gardetra.sbis.calendar.widgets.calendar_widget.presentation.scrolling_views.year.view_model

import androidx.lifecycle.ViewModel
import ru.gardetra.sbis.calendar.generated.Device
import ru.gardetra.sbis.calendar.generated.GroupOfDayType
import ru.gardetra.sbis.calendar.widgets.calendar_widget.presentation.scrolling_views.CalendarWidgetViewModelFactory

internal class CalendarWidgetYearViewModelFactory : CalendarWidgetViewModelFactory<CalendarWidgetYearViewModel>(
        groupOfDayType = GroupOfDayType.YEAR,
        device = Device.PHONE
) {

    private val loadDayMainEventUseCase = LoadDayMainEventUseCase(crud.commandWrapper.repository)

    /**
     * The cast is unchecked because T is erased, so the year view model is returned for whatever
     * modelClass is asked.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = CalendarWidgetYearViewModel(
            loadDaysDataInteractor = loadDaysDataInteractor,
            loadDayMainEventUseCase = loadDayMainEventUseCase
    ) as T
}
