/*
 * Event consumer with an empty body, so the received event is discarded.
 */
package ru.gardetra.sbis.calendar.calendar_time_records_documents.presentation.viewmodel

import ru.gardetra.sbis.calendar.generated.EventDto

internal object NoOpEventDtoConsumer : (EventDto) -> Unit {
    override fun invoke(event: EventDto) {}
}
