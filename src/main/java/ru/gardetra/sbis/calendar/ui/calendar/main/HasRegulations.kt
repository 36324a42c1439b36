/*
 * Supplies a function-typed predicate that tests whether the regulations map has any entries.
 */
package ru.gardetra.sbis.calendar.ui.calendar.main

import ru.gardetra.sbis.calendar.generated.EventRegulations
import ru.gardetra.sbis.calendar.generated.EventType

/**
 * Предикат, проверяющий не пустой ли *HashMap* с регламентами.
 */
internal object HasRegulations : (HashMap<EventType, EventRegulations?>) -> Boolean {
    override fun invoke(regulations: HashMap<EventType, EventRegulations?>): Boolean {
        // Null-valued entries still count, so one null entry gives true.
        return regulations.isNotEmpty()
    }
}
