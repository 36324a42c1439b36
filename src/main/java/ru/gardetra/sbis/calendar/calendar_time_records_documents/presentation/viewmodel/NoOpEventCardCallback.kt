/*
 * Ignores the event; OpenEventCard passes it as the mode callback.
 */
package ru.gardetra.sbis.calendar.calendar_time_records_documents.presentation.viewmodel

import ru.gardetra.sbis.calendar.generated.EventDto

internal object NoOpEventCardCallback : (EventDto) -> Unit {
    override fun invoke(event: EventDto) {}
}
