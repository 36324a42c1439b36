/*
 * Combines the latest start and end containers with a subtype-name and all-day pair into one
 * triple, the shape PeriodTimeOffEquality compares and PeriodTimeOffPairMapper reduces.
 */
package ru.gardetra.sbis.calendar.events.timeoff

import org.joda.time.LocalDateTime
import ru.gardetra.sbis.common.rx.RxContainer

/**
 * Составляет новый период.
 * При отсутствии значения подставляет дату по умолчанию.
 *
 * @param defaultDate дата по умолчанию
 */
internal class PeriodTimeOffCombiner(private val defaultDate: LocalDateTime) :
    (RxContainer<LocalDateTime>, RxContainer<LocalDateTime>, Pair<String, Boolean>) -> Triple<LocalDateTime,
        LocalDateTime, Pair<String, Boolean>> {
    override fun invoke(
        startTimeRxContainer: RxContainer<LocalDateTime>,
        endTimeRxContainer: RxContainer<LocalDateTime>,
        subTypeNameAllDayPair: Pair<String, Boolean>
    ): Triple<LocalDateTime, LocalDateTime, Pair<String, Boolean>> {
        // Each end falls back to defaultDate on its own, so an empty start with a set end gives a
        // period beginning at defaultDate.
        return Triple(
            first = startTimeRxContainer.value ?: defaultDate,
            second = endTimeRxContainer.value ?: defaultDate,
            third = subTypeNameAllDayPair
        )
    }
}
