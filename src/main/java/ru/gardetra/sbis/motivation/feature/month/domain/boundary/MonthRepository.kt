/*
 * Declares one query that returns a nullable list of date periods, so callers must handle null.
 */
package ru.gardetra.sbis.motivation.feature.month.domain.boundary

import ru.gardetra.sbis.motivation.presentation.utils.DatePeriod

interface MonthRepository {
    fun allMonthsPeriod(): List<DatePeriod>?
}
