/*
 * Supplies the unpaid vacation creation use case by reading it from the event cards component each
 * time it is invoked.
 */
package ru.gardetra.sbis.calendar.events.timeoff

import ru.gardetra.sbis.calendar.eventcards.di.CalendarEventCardsComponentProvider
import ru.gardetra.sbis.calendar.usecase.vacation.CreateUnpaidVacationUseCase

internal object CreateUnpaidVacationUseCaseProvider : () -> CreateUnpaidVacationUseCase by {
  /**
   * Nothing is cached here, so every call goes back to the component provider.
   */
  CalendarEventCardsComponentProvider.get().createUnpaidVacUseCase
}
