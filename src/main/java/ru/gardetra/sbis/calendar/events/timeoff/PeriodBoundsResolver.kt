package ru.gardetra.sbis.calendar.events.timeoff

import org.joda.time.LocalDateTime
import ru.gardetra.sbis.common.rx.RxContainer

/**
 * Дополняем период до полной [Pair] дат, если была заполнена только дата начала периода.
 */
private object PeriodBoundsResolver : (
    dates: Pair<RxContainer<LocalDateTime?>, RxContainer<LocalDateTime?>>,
) -> Pair<LocalDateTime, LocalDateTime> {

    /**
     * Throws on an empty start. An empty end becomes the start: start 10:00, no end gives (10:00,
     * 10:00).
     */
    override fun invoke(rawDates: Pair<RxContainer<LocalDateTime?>, RxContainer<LocalDateTime?>>) = Pair(
        rawDates.first.value!!,
        rawDates.second.value ?: rawDates.first.value!!
    )
}
