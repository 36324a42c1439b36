/*
 * Three kinds of calendar day: working day, day off, or holiday.
 */
package ru.gardetra.sbis.calendar.generated

import androidx.annotation.Keep

@Keep
enum class ProductionCalendarDayType {
    WORKDAY,
    DAY_OFF,
    HOLIDAY
}
