/*
 * Builds a new event from a millisecond offset and opens it. The offset is added to startDate's
 * epoch time to give the event start. The presenter's view then opens the event screen with the
 * stored type, profile and input option, and the department uuid, which is null when none is set.
 */
package ru.gardetra.sbis.calendar.ui.calendar.main

import java.util.UUID

import org.joda.time.LocalDateTime

import ru.gardetra.sbis.calendar.data.CalendarEventList
import ru.gardetra.sbis.calendar.generated.InputOption
import ru.gardetra.sbis.calendar.ui.calendar.main.contract.CreateEventParams

internal class CreateEventFromOffset(
    private val startDate: LocalDateTime,
    private val params: CreateEventParams,
    private val presenter: CalendarMainPresenterImpl,
    private val eventType: String,
    private val profileUuid: UUID,
    private val inputOption: InputOption?
) : (Long) -> Unit {

    override fun invoke(offset: Long) {
        val eventParams = CreateEventParams.Builder()
            .setDateFrom(LocalDateTime(startDate.toDate().time + offset))
            .setShowDate(params.showDate)
            .setInTime(true)
        eventParams.events.addAll(CalendarEventList.getEventListCalendar())

        // Nothing happens when the presenter has no view attached.
        presenter.mView?.showEventActivity(
            eventType, profileUuid, presenter.hostViewModel.userDepartment.value?.uuid,
            eventParams.build(), inputOption,
        )
    }
}
