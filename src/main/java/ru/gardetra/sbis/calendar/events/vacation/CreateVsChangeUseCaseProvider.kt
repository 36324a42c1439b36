/*
 * Supplies the CreateVSChangeUseCase, fetched from the event-cards component on every invocation
 * rather than once at object creation.
 */
package ru.gardetra.sbis.calendar.events.vacation

import ru.gardetra.sbis.calendar.eventcards.di.CalendarEventCardsComponentProvider
import ru.gardetra.sbis.calendar.usecase.vacation.CreateVSChangeUseCase

internal object CreateVsChangeUseCaseProvider
    : Function0<CreateVSChangeUseCase> by ({ CalendarEventCardsComponentProvider.get().createVSChangeUseCase })
