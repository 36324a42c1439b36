/*
 * Lunch events go straight to openEvent with the "LUNCH" key and the event uuid, and only when
 * openEvent is set. Every other type, with its description, goes to processEventData.
 */
package ru.gardetra.sbis.calendar.events.editevent.viewmodel

import android.text.Spannable

import ru.gardetra.sbis.calendar.generated.EventDto
import ru.gardetra.sbis.calendar.generated.EventType

private suspend fun CalendarDayEventViewModel.handleOpenEvent(
    eventParams: Pair<EventDto, Spannable?>,
) {
    val (event, description) = eventParams
    if (event.type == EventType.LUNCH) {
        openEvent?.showEvent("LUNCH", event.uuid)
        return
    }
    processEventData(event, description)
}
