/*
 * Builds the lunch-event view model from the picker, day-of-week and notification view models, the
 * event card host, an optional calendar id and optional open parameters, passing them unchanged to
 * CalendarLunchViewModel in create. At construction the factory reads the repository from the
 * host's interactor and wraps it once in NewCrudUsecaseWrapper. As a result, every view model
 * created by one factory instance shares that single wrapper.
 */
package ru.gardetra.sbis.calendar.events.lunch.presentation.viewmodel

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import java.util.UUID
import ru.gardetra.sbis.calendar.eventcards.base.EventCardModel
import ru.gardetra.sbis.calendar.eventcards.interactor.NewCrudUsecaseWrapper
import ru.gardetra.sbis.calendar.events.notifications.selector.NotificationSelectionViewModel
import ru.gardetra.sbis.calendar_decl.calendar.events.CalendarOpenEventParams
import ru.gardetra.sbis.crud.event_controller.CalendarEventsRepository
import ru.gardetra.sbis.wheel_time_picker.PeriodPickerViewModel

/**
 * Фабрика создания вью-моделей обеденных событий
 */
class CalendarLunchViewModelFactory(
    private val context: Context,
    private val periodPickerViewModel: PeriodPickerViewModel,
    private val daysOfWeekViewModel: CalendarLunchDaysOfWeekViewModel,
    private val notificationsViewModel: NotificationSelectionViewModel,
    private val host: EventCardModel,
    private val customCalendar: UUID?,
    private val openLunchParams: CalendarOpenEventParams?
) : ViewModelProvider.NewInstanceFactory() {

    /**
     * Read once when the factory is built, so the host's interactor and its command wrapper must
     * already be set up at that point.
     */
    private val repository: CalendarEventsRepository =
        host.interactor.calendarEventsCommandWrapper.repository
    private val newCrudUsecaseWrapper = NewCrudUsecaseWrapper(repository)

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return CalendarLunchViewModel(
            periodPickerViewModel,
            daysOfWeekViewModel,
            notificationsViewModel,
            host,
            context,
            customCalendar,
            openLunchParams,
            newCrudUsecaseWrapper
        ) as T
    }
}
