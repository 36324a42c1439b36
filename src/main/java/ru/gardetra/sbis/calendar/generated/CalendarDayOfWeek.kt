/*
 * Seven day constants declared Sunday first, so ordinal 0 is SUNDAY and 6 is SATURDAY.
 */
package ru.gardetra.sbis.calendar.generated

import androidx.annotation.Keep

@Keep
enum class CalendarDayOfWeek {
    SUNDAY,
    MONDAY,
    TUESDAY,
    WEDNESDAY,
    THURSDAY,
    FRIDAY,
    SATURDAY
}
