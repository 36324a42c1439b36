/*
 * Maps the beauty-order event type to its card. An existing order opens by its sale id, while
 * createEvent never builds a fragment.
 */
package ru.gardetra.sbis.calendar.eventcards_api.event_creator.providers

import androidx.fragment.app.Fragment

import ru.gardetra.sbis.calendar.events.master.createBeautySalonOrderFragment
import ru.gardetra.sbis.calendar.generated.EventType
import ru.gardetra.sbis.calendar_decl.calendar.events.CalendarDayEventCardArg.CreateEvent
import ru.gardetra.sbis.calendar_decl.calendar.events.CalendarDayEventCardArg.OpenEvent

internal class BeautySalonCreateOpen :
    EventCardCreateOpenProvider<CreateEvent, OpenEvent.BySaleId> {

    override val appliedEventTypes: Set<EventType> = setOf(
        EventType.BEAUTY_ORDER
    )

    override fun openEvent(arg: OpenEvent.BySaleId): Fragment {
        return createBeautySalonOrderFragment(arg.saleId)
    }

    /**
     * Always null, so a creation request routed to this provider gets no fragment.
     */
    override fun createEvent(arg: CreateEvent): Fragment? {
        return null
    }
}
