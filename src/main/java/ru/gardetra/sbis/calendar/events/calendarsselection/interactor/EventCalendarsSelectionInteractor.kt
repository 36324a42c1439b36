/*
 * Gives the selection screen a use case that loads calendar lists, alongside the calendar CRUD
 * command wrapper.
 */
package ru.gardetra.sbis.calendar.events.calendarsselection.interactor

import ru.gardetra.sbis.calendar.generated.CalendarDto
import ru.gardetra.sbis.crud.calendar_controller.CalendarCommandWrapper

interface EventCalendarsSelectionInteractor {
    val loadCalendarsListUseCase: LoadCalendarsListUseCase
    val commandWrapper: CalendarCommandWrapper<CalendarDto>
}
