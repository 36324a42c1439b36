/*
 * Named date ranges, from all time through the last year.
 */
package ru.gardetra.sbis.docflow.generated

import androidx.annotation.Keep

@Keep
enum class DatePeriod {
    ALL_TIME,
    PERIOD,
    TODAY,
    LAST_MONTH,
    LAST_SIX_MONTH,
    LAST_YEAR
}
