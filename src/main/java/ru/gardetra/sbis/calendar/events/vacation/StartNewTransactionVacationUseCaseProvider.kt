/*
 * Supplies the StartNewTransactionVacationUseCase, fetched from the event-cards component on every
 * invocation rather than once when the object is created.
 */
package ru.gardetra.sbis.calendar.events.vacation

import ru.gardetra.sbis.calendar.eventcards.di.CalendarEventCardsComponentProvider
import ru.gardetra.sbis.calendar.usecase.vacation.StartNewTransactionVacationUseCase

internal object StartNewTransactionVacationUseCaseProvider
    : Function0<StartNewTransactionVacationUseCase> by ({ CalendarEventCardsComponentProvider.get().startNewTransactionVacationUseCase })
