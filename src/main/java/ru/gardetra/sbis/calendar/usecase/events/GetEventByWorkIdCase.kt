/*
 * Contract for a stream that delivers the calendar event matching a work id.
 */
package ru.gardetra.sbis.calendar.usecase.events

import io.reactivex.Observable
import ru.gardetra.sbis.calendar.generated.EventDto

interface GetEventByWorkIdCase {
    fun getEventDto(workId: Long): Observable<EventDto>
}
