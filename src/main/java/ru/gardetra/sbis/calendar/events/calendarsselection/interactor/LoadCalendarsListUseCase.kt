/*
 * Contract for a use case that turns a calendar filter into a stream of calendar lists.
 */
package ru.gardetra.sbis.calendar.events.calendarsselection.interactor

import kotlinx.coroutines.flow.Flow
import ru.gardetra.sbis.calendar.generated.CalendarDto
import ru.gardetra.sbis.calendar.generated.CalendarFilter

interface LoadCalendarsListUseCase {
    operator fun invoke(filter: CalendarFilter): Flow<List<CalendarDto>>
}
