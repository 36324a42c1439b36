package ru.gardetra.sbis.calendar.events.timeoff

import org.joda.time.LocalDateTime
import ru.gardetra.sbis.common.rx.RxContainer

/**
 * Фильтр для пропуска только пар дат, где первая дата установлена.
 */
private object HasPeriodStartFilter : (
    Pair<RxContainer<LocalDateTime?>, RxContainer<LocalDateTime?>>,
) -> Boolean {

    /**
     * Every pair that passes has a non-null start; the end may still be empty.
     */
    override fun invoke(dates: Pair<RxContainer<LocalDateTime?>, RxContainer<LocalDateTime?>>) =
        dates.first.value != null
}
