/*
 * Predicate that lets document load data through only while the view model's event type is not
 * offsite work. The data argument is ignored, so the result depends only on model state at call
 * time.
 */
package ru.gardetra.sbis.calendar.events.editevent.view

import ru.gardetra.sbis.calendar_decl.calendar.events.DocumentLoadData
import ru.gardetra.sbis.calendar.events.editevent.viewmodel.CalendarDayEventViewModel
import ru.gardetra.sbis.calendar.generated.EventType

internal class OffsiteWorkFilter(private val model: CalendarDayEventViewModel) : (DocumentLoadData) -> Boolean {

    override fun invoke(data: DocumentLoadData): Boolean {
        return model.eventType != EventType.OFFSITE_WORK
    }
}
