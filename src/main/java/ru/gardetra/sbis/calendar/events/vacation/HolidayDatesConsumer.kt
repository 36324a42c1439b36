/*
 * Pushes each triple of a Long and two dates into the host card model's
 * holidaysOnVacationWithDates stream via onNext.
 */
package ru.gardetra.sbis.calendar.events.vacation

import org.joda.time.LocalDate
import ru.gardetra.sbis.calendar.eventcards.base.EventCardModel

internal class HolidayDatesConsumer(
    private val host: EventCardModel
) : (Triple<Long, LocalDate, LocalDate>) -> Unit {

    override fun invoke(triple: Triple<Long, LocalDate, LocalDate>) = host.holidaysOnVacationWithDates.onNext(triple)
}
