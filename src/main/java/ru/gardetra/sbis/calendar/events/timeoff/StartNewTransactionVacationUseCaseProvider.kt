/*
 * Supplies the use case that starts a new vacation transaction, taken from the event cards
 * component.
 */
package ru.gardetra.sbis.calendar.events.timeoff

import ru.gardetra.sbis.calendar.eventcards.di.CalendarEventCardsComponentProvider
import ru.gardetra.sbis.calendar.usecase.vacation.StartNewTransactionVacationUseCase

internal object StartNewTransactionVacationUseCaseProvider : () -> StartNewTransactionVacationUseCase by {
  /**
   * Nothing is cached here, so each call asks the component provider again.
   */
  CalendarEventCardsComponentProvider.get().startNewTransactionVacationUseCase
}
