/*
 * Three-argument combiner that nests a date period and a vacation type into one pair, the same
 * shape that PeriodPairSelector takes apart.
 */
package ru.gardetra.sbis.calendar.events.vacation

import org.joda.time.LocalDate
import ru.gardetra.sbis.calendar.generated.VacationType
import ru.gardetra.sbis.common.rx.RxContainer

/**
 * Построить пару периода и его типа.
 */
private object PeriodWithTypePairer:(RxContainer<Long>, Pair<LocalDate, LocalDate>, VacationType) -> Pair<Pair<LocalDate, LocalDate>,VacationType> {
    override fun invoke(container: RxContainer<Long>,period : Pair<LocalDate, LocalDate>, vacationType: VacationType): Pair<Pair<LocalDate, LocalDate>, VacationType> {
        // Result shape is ((start, end), type), with the period pair nested as given.
        return Pair(period,vacationType)
    }
}
