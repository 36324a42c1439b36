/*
 * Factory for the widget's month view model, registered with the base factory for the `MONTH`
 * group type on `TABLET` devices.
 */
package ru.gardetra.sbis.calendar.widgets.calendar_widget.presentation.scrolling_views.month.view_model

import androidx.lifecycle.ViewModel
import ru.gardetra.sbis.calendar.generated.Device
import ru.gardetra.sbis.calendar.generated.GroupOfDayType
import ru.gardetra.sbis.calendar.widgets.calendar_widget.presentation.scrolling_views.CalendarWidgetViewModelFactory

internal class CalendarWidgetMonthViewModelFactory :
    CalendarWidgetViewModelFactory<CalendarWidgetMonthViewModel>(
        GroupOfDayType.MONTH,
        Device.TABLET,
    ) {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // `modelClass` is not checked, so this returns the month view model whatever class is
        // requested.
        @Suppress("UNCHECKED_CAST")
        return CalendarWidgetMonthViewModel(loadDaysDataInteractor) as T
    }
}
