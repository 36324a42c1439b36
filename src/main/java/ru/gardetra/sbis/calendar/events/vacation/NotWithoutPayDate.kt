/*
 * Date predicate that ignores the date and passes only while the model's vacation type, read at
 * each call, is not WITHOUT_PAY.
 */
package ru.gardetra.sbis.calendar.events.vacation

import org.joda.time.LocalDate
import ru.gardetra.sbis.calendar.generated.VacationType

internal class NotWithoutPayDate(private val model: VacationViewModel) : (LocalDate) -> Boolean {
    override fun invoke(date: LocalDate): Boolean {
        return model.vacationType != VacationType.WITHOUT_PAY
    }
}
