/*
 * Equality check for pairs of start and end containers that compares the values held rather than
 * the container instances. Distinct containers with equal dates count as unchanged, and a null
 * value equals only another null.
 */
package ru.gardetra.sbis.calendar.events.lunch.presentation.viewmodel

import org.joda.time.LocalDateTime
import ru.gardetra.sbis.common.rx.RxContainer

/**
 * Компаратор пар контейнеров: пары равны, если совпадают значения начала и конца
 */
private object SwitcherPairComparator :
    (
    Pair<RxContainer<LocalDateTime?>, RxContainer<LocalDateTime?>>,
    Pair<RxContainer<LocalDateTime?>, RxContainer<LocalDateTime?>>
) -> Boolean {
    override fun invoke(
        oldPair: Pair<RxContainer<LocalDateTime?>, RxContainer<LocalDateTime?>>,
        newPair: Pair<RxContainer<LocalDateTime?>, RxContainer<LocalDateTime?>>
    ) =
        (oldPair.first.value == newPair.first.value) && (oldPair.second.value == newPair.second.value)
}
