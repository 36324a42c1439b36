/*
 * Pairs a Joda LocalDate with an EmploymentType, which defaults to UNEMPLOYED when omitted.
 */
package ru.gardetra.sbis.calendar.generated

import androidx.annotation.Keep

import org.joda.time.LocalDate

@Keep
data class MonthAndYearColumn(
    var date: LocalDate,
    var employmentType: EmploymentType = EmploymentType.UNEMPLOYED
)
