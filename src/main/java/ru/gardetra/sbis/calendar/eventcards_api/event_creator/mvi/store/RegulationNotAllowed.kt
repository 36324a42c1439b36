/*
 * Predicate used with removeAll in FilteredRegulationsCollector. It is true when a regulation's
 * event type name is missing from the allowed events in the params, compared by exact name string.
 */
package ru.gardetra.sbis.calendar.eventcards_api.event_creator.mvi.store

import ru.gardetra.sbis.calendar.generated.EventRegulations
import ru.gardetra.sbis.calendar_decl.calendar.events.CreateEventParams

internal class RegulationNotAllowed(
    private val params: CreateEventParams
) : (EventRegulations) -> Boolean {
    override fun invoke(regulations: EventRegulations): Boolean =
        !params.allowedEvents.contains(regulations.eventType.name)
}
