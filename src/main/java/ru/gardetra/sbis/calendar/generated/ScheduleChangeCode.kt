/*
 * Lists the result codes a schedule change can report.
 */
package ru.gardetra.sbis.calendar.generated

import androidx.annotation.Keep

@Keep
enum class ScheduleChangeCode {
    SUCCESS,
    ERROR,
    MORE_THAN_ONE_DAY,
}
