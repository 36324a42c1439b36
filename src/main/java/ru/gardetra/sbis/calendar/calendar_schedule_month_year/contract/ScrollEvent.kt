/*
 * Carries the data of one scroll step to the presenter's onScrollX and onScrollY handlers.
 */
package ru.gardetra.sbis.calendar.calendar_schedule_month_year.contract

import java.util.UUID
import org.joda.time.LocalDate

/**
 * The first and last UUIDs stay null when the caller does not supply them.
 */
data class ScrollEvent(
    val delta: Int,
    val computeVerticalScrollOffset: Int,
    val firstVisibleEmployeePosition: Int,
    val lastVisibleEmployeePosition: Int,
    val firstVisibleDate: LocalDate,
    val firstUUID: UUID? = null,
    val lastUUID: UUID? = null
)
