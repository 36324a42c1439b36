/*
 * Function object that turns a (period, vacation type) pair back into just its period, dropping
 * the type.
 */
package ru.gardetra.sbis.calendar.events.vacation

import org.joda.time.LocalDate
import ru.gardetra.sbis.calendar.generated.VacationType

/**
 * Выбрать пару периода
 */
private object PeriodPairSelector:(Pair<Pair<LocalDate, LocalDate>, VacationType>) -> Pair<LocalDate, LocalDate>{
    /**
     * Returns the stored period pair itself rather than building a new pair.
     */
    override fun invoke(pair: Pair<Pair<LocalDate, LocalDate>, VacationType>): Pair<LocalDate, LocalDate> = pair.first
}
