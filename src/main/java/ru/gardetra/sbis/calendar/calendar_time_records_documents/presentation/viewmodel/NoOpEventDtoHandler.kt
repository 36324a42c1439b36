/*
 * Handler that accepts an event DTO and performs no action on it.
 */
package ru.gardetra.sbis.calendar.calendar_time_records_documents.presentation.viewmodel

import ru.gardetra.sbis.calendar.generated.EventDto

internal object NoOpEventDtoHandler : (EventDto) -> Unit {
    override fun invoke(dto: EventDto) {}
}
