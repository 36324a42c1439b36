/*
 * Describes one vacation at a workplace: its dates, day count, list category used for sorting, and
 * an optional document UUID.
 */
package ru.gardetra.sbis.calendar.vacation.dict.data

import java.util.UUID

import org.joda.time.LocalDate

data class CalendarVacationItem(
    val workId: Long,
    val chainId: Long?,
    val positionName: String,
    val orgName: String,
    val startDate: LocalDate,
    val endDate: LocalDate,
    val list: VacationList,
    val type: String,
    val daysCnt: Int,
    val docUuid: UUID? = null
)
