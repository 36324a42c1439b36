/*
 * Exposes the given command wrapper unchanged and builds the list use case once, at construction,
 * on that wrapper's repository, so both members use the same repository.
 */
package ru.gardetra.sbis.calendar.events.calendarsselection.interactor

import ru.gardetra.sbis.calendar.generated.CalendarDto
import ru.gardetra.sbis.crud.calendar_controller.CalendarCommandWrapper

internal class EventCalendarsSelectionInteractorImpl(
    override val commandWrapper: CalendarCommandWrapper<CalendarDto>,
) : EventCalendarsSelectionInteractor {

    override val loadCalendarsListUseCase: LoadCalendarsListUseCase =
        LoadCalendarsListUseCaseImpl(commandWrapper.repository)

}
