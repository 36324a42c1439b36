/*
 * Combiner that puts the start container first and the end container second in a Pair, without
 * reading their values.
 */
package ru.gardetra.sbis.calendar.events.lunch.presentation.viewmodel

import org.joda.time.LocalDateTime
import ru.gardetra.sbis.common.rx.RxContainer

/**
 * Фабрика пары контейнеров RxContainer<LocalDateTime>
 */
private object SwitcherPairFactory :
    (RxContainer<LocalDateTime?>, RxContainer<LocalDateTime?>) -> Pair<RxContainer<LocalDateTime?>, RxContainer<LocalDateTime?>> {
    override fun invoke(
        startDateRx: RxContainer<LocalDateTime?>,
        endDateRx: RxContainer<LocalDateTime?>
    ) =
        startDateRx to endDateRx
}
