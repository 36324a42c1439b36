/*
 * Predicate that is true when the regulations map holds at least one event type entry and false
 * for an empty map.
 */
package ru.gardetra.sbis.calendar.ui.calendar.main

import java.util.HashMap

import ru.gardetra.sbis.calendar.generated.EventRegulations
import ru.gardetra.sbis.calendar.generated.EventType

internal object HasRegulationsForEmployee : (HashMap<EventType, EventRegulations>) -> Boolean {

    override fun invoke(regulations: HashMap<EventType, EventRegulations>): Boolean {
        return regulations.isNotEmpty()
    }
}
