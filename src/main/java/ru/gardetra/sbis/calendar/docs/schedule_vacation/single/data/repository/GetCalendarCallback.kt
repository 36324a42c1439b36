/*
 * Delivers the first calendar update to the producer's channel and then closes it, so the flow
 * completes after one CalendarDto. Later events find the channel already closed.
 */
package ru.gardetra.sbis.calendar.docs.schedule_vacation.single.data.repository

import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.trySendBlocking

import ru.gardetra.sbis.calendar.generated.CalendarByPersonUpdatedCallback
import ru.gardetra.sbis.calendar.generated.CalendarDto

private class GetCalendarCallback(
    private val scope: ProducerScope<CalendarDto>
) : CalendarByPersonUpdatedCallback() {
    override fun onEvent(dto: CalendarDto) {
        scope.channel.trySendBlocking(dto)
        scope.channel.close()
    }
}
