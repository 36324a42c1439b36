/*
 * Three request kinds: yearly schedule, monthly schedule, or a single shift.
 */
package ru.gardetra.sbis.calendar.generated

import androidx.annotation.Keep

@Keep
enum class RequestType {
    SCHEDULE_YEAR,
    SCHEDULE_MONTH,
    SHIFT
}
