package ru.gardetra.sbis.calendar.events.plan_vacation

import org.joda.time.LocalDate
import ru.gardetra.sbis.calendar.eventcards.base.EventCardModel

/**
 * Передатчик данных о праздниках на период отпуска в модель карточки.
 *
 * @param host модель карточки, получающая переданные данные.
 */
internal class HolidaysDatesPublisher(private val host: EventCardModel) : (Triple<Long, LocalDate, LocalDate>) -> Unit {

    override fun invoke(period: Triple<Long, LocalDate, LocalDate>) {
        // The triple is forwarded unchanged; nothing is filtered or deduplicated here.
        host.holidaysOnVacationWithDates.onNext(period)
    }
}
