/*
 * Supplies the StartTransactionEditVacationUseCase, fetched from the event-cards component on
 * every invocation rather than once when the object is created.
 */
package ru.gardetra.sbis.calendar.events.vacation

import ru.gardetra.sbis.calendar.eventcards.di.CalendarEventCardsComponentProvider
import ru.gardetra.sbis.calendar.usecase.vacation.StartTransactionEditVacationUseCase

internal object StartTransactionEditVacationUseCaseProvider
    : Function0<StartTransactionEditVacationUseCase> by ({ CalendarEventCardsComponentProvider.get().startTransactionEditVacationUseCase })
