/*
 * For a given calendar, asks the presenter's interactor for the event start time using startDate,
 * the stored profile and the calendar's uuid, then exposes the result as an ObservableSource
 * through toObservable.
 */
package ru.gardetra.sbis.calendar.ui.calendar.main

import io.reactivex.ObservableSource

import java.util.UUID

import org.joda.time.LocalDateTime

import ru.gardetra.sbis.calendar.generated.CalendarDto

internal class EventStartTimeObservable(
    private val presenter: CalendarMainPresenterImpl,
    private val startDate: LocalDateTime,
    private val profileUuid: UUID
) : (CalendarDto) -> ObservableSource<out Long> {

    override fun invoke(dto: CalendarDto): ObservableSource<out Long> {
        return presenter.interactor
            .getEventStartTime(startDate.toDate(), profileUuid, dto.uuid)
            .toObservable()
    }
}
