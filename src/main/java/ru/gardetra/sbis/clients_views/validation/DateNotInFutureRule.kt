/*
 * Accepts null, or any date that BaseDateUtils.isAfterToday does not report as after today.
 */
package ru.gardetra.sbis.clients_views.validation

import java.util.Date
import ru.gardetra.sbis.common.util.date.BaseDateUtils

class DateNotInFutureRule : ValidationRule<Date?> {

    override fun validate(target: Date?): Boolean {
        return target == null || !BaseDateUtils.isAfterToday(target)
    }
}
