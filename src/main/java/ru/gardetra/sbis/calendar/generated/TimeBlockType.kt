/*
 * Kinds of time block, from work time and lunch to time off, truancy and downtime.
 */
package ru.gardetra.sbis.calendar.generated

import androidx.annotation.Keep

@Keep
enum class TimeBlockType {
    WORK_TIME,
    TIME_OFF,
    TRUANCY,
    DOWNTIME,
    LUNCH,
    INVITATION_WORK_TIME
}
