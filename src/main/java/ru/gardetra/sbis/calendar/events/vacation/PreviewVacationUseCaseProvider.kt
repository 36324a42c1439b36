/*
 * Supplies the PreviewVacationUseCase, fetched from the event-cards component on every invocation
 * rather than once at object creation.
 */
package ru.gardetra.sbis.calendar.events.vacation

import ru.gardetra.sbis.calendar.eventcards.di.CalendarEventCardsComponentProvider
import ru.gardetra.sbis.calendar.usecase.vacation.PreviewVacationUseCase

internal object PreviewVacationUseCaseProvider
    : Function0<PreviewVacationUseCase> by ({ CalendarEventCardsComponentProvider.get().previewVacationUseCase })
