/*
 * Supplies the vacation action completion use case from the event cards component.
 */
package ru.gardetra.sbis.calendar.events.timeoff

import ru.gardetra.sbis.calendar.eventcards.di.CalendarEventCardsComponentProvider
import ru.gardetra.sbis.calendar.usecase.vacation.VacationActionCompleteUseCase

internal object VacationActionCompleteUseCaseProvider : () -> VacationActionCompleteUseCase by {
  /**
   * The use case is read from the component on every invocation and is not stored.
   */
  CalendarEventCardsComponentProvider.get().vacationActionCompleteUseCase
}
