/*
 * Supplies the annual vacation use case by reading it from the event-cards component on every
 * invocation, not once at creation.
 */
package ru.gardetra.sbis.calendar.events.vacation

import ru.gardetra.sbis.calendar.eventcards.di.CalendarEventCardsComponentProvider
import ru.gardetra.sbis.calendar.usecase.vacation.CreateAnnualVacationUseCase

internal object CreateAnnualUseCaseProvider
    : Function0<CreateAnnualVacationUseCase> by ({ CalendarEventCardsComponentProvider.get().createAnnualVacUseCase })
