/*
 * Pairs an EventDto with its UUID and UI model, fixing its zero-length flag once at construction.
 */
package ru.gardetra.sbis.calendar.events.data

import java.util.UUID
import ru.gardetra.sbis.calendar.data.bridge.CalendarEventBridge
import ru.gardetra.sbis.calendar.generated.EventDto

data class EventDtoUi(val uuid: UUID, val viewModel: EventViewModelUi, val eventDto: EventDto) {

    /**
     * Declared in the body, so equals, hashCode, copy and toString ignore it.
     */
    val zeroLengthEvent: Boolean

    init {
        zeroLengthEvent = with(CalendarEventBridge) { eventDto.zeroLengthEvent }
    }
}
