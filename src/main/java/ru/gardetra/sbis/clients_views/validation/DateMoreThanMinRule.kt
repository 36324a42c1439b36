/*
 * Rejects dates whose calendar year is 1400 or earlier; a null date always passes.
 */
package ru.gardetra.sbis.clients_views.validation

import java.util.Calendar
import java.util.Date
import ru.gardetra.sbis.common.util.dateperiod.toCalendar

class DateMoreThanMinRule : ValidationRule<Date?> {

    override fun validate(target: Date?): Boolean {
        target?.let {
            if(!validateDateByMinYear(target)){
                return false
            }
        }

        return true
    }

    private fun validateDateByMinYear(date: Date, minYear: Int = MIN_YEAR): Boolean {
        val yearAsInt = date.toCalendar().get(Calendar.YEAR)
        // The comparison is strict: a year of 1400 fails and a year of 1401 passes.
        return yearAsInt > minYear
    }

    companion object {
        private const val MIN_YEAR = 1400
    }
}
