/*
 * Supplies the CreateScheduleAndStartVacationUseCase, fetched from the event-cards component on
 * every invocation rather than once at object creation.
 */
package ru.gardetra.sbis.calendar.events.vacation

import ru.gardetra.sbis.calendar.eventcards.di.CalendarEventCardsComponentProvider
import ru.gardetra.sbis.calendar.usecase.vacation.CreateScheduleAndStartVacationUseCase

internal object CreateScheduleAndStartVacationUseCaseProvider
    : Function0<CreateScheduleAndStartVacationUseCase> by ({ CalendarEventCardsComponentProvider.get().createScheduleAndStartVacationUseCase })
