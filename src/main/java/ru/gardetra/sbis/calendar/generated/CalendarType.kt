/*
 * Three calendar kinds as enum constants; CalendarDto defaults its type to BUSINESS.
 */
package ru.gardetra.sbis.calendar.generated

import androidx.annotation.Keep

@Keep
enum class CalendarType {
    BUSINESS,
    PERSONAL,
    REPORTS
}
