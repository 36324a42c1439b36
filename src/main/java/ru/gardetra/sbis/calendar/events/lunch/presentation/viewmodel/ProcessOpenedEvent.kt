package ru.gardetra.sbis.calendar.events.lunch.presentation.viewmodel

import ru.gardetra.sbis.calendar.generated.EventDto

/**
 * Обработать данные открытого события.
 */
private val CalendarLunchViewModel.processOpenedEvent: suspend (EventDto) -> Unit get() = {
    processEventData(event = it)
}
