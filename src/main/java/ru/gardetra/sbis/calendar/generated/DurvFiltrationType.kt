/*
 * Lists the filtration types a DurvFilter can select; their ordinals follow declaration order.
 */
package ru.gardetra.sbis.calendar.generated

import androidx.annotation.Keep

@Keep
enum class DurvFiltrationType {
    ALL_DURV,
    TIME_OFF,
    SICK_LEAVE,
    VACATION,
    BUSINESS_TRIP,
    DOWNTIME,
    TRUANCY,
    OVERTIME_HOURS,
    VIOLATION,
    LATE_ARRIVAL,
    EARLY_LEAVE,
    UNDERTIME_HOURS
}
