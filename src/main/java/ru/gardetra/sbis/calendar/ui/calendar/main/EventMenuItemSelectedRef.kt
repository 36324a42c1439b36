/*
 * Adapts the presenter's onEventMenuItemSelected to a five-argument function type so it can be
 * passed as a callback. It forwards id, event type, profile uuid, params and input option
 * unchanged and in the same order.
 */
package ru.gardetra.sbis.calendar.ui.calendar.main

import java.util.UUID

import ru.gardetra.sbis.calendar.generated.InputOption
import ru.gardetra.sbis.calendar.ui.calendar.main.contract.CreateEventParams

internal class EventMenuItemSelectedRef(
    private val receiver: CalendarMainPresenterImpl
) : (
    Int,
    String,
    UUID?,
    CreateEventParams,
    InputOption?
) -> Unit {

    override fun invoke(
        id: Int,
        eventType: String,
        profileUuid: UUID?,
        params: CreateEventParams,
        inputOption: InputOption?
    ) {
        receiver.onEventMenuItemSelected(id, eventType, profileUuid, params, inputOption)
    }
}
