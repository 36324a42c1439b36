/*
 * Supplies the unpaid vacation use case, fetched from the event-cards component on every
 * invocation rather than once at creation.
 */
package ru.gardetra.sbis.calendar.events.vacation

import ru.gardetra.sbis.calendar.eventcards.di.CalendarEventCardsComponentProvider
import ru.gardetra.sbis.calendar.usecase.vacation.CreateUnpaidVacationUseCase

internal object CreateUnpaidUseCaseProvider
    : Function0<CreateUnpaidVacationUseCase> by ({ CalendarEventCardsComponentProvider.get().createUnpaidVacUseCase })
