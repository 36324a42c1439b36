/*
 * Supplies the vacation preview use case from the event cards component.
 */
package ru.gardetra.sbis.calendar.events.timeoff

import ru.gardetra.sbis.calendar.eventcards.di.CalendarEventCardsComponentProvider
import ru.gardetra.sbis.calendar.usecase.vacation.PreviewVacationUseCase

internal object PreviewVacationUseCaseProvider : () -> PreviewVacationUseCase by {
  /**
   * The component is looked up again on every invocation.
   */
  CalendarEventCardsComponentProvider.get().previewVacationUseCase
}
