package ru.gardetra.sbis.calendar.events.timeoff

import org.joda.time.LocalDateTime
import ru.gardetra.sbis.common.rx.RxContainer

/**
 * Простой комбинер двух значений в пару: "даты начала периода" и "дата конца периода".
 */
private object PeriodContainerPairer : (
    RxContainer<LocalDateTime?>,
    RxContainer<LocalDateTime?>,
) -> Pair<RxContainer<LocalDateTime?>, RxContainer<LocalDateTime?>> {

    /**
     * The containers are kept unwrapped so later steps can still tell an empty date from a set
     * one.
     */
    override fun invoke(startContainer: RxContainer<LocalDateTime?>, endContainer: RxContainer<LocalDateTime?>) = Pair(
        startContainer,
        endContainer
    )
}
