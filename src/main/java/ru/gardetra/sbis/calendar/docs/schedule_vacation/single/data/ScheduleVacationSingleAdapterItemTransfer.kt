package ru.gardetra.sbis.calendar.docs.schedule_vacation.single.data

import org.joda.time.LocalDate

/**
 * Элемент с информацией о переносе даты.
 *
 * @param start предыдущая дата
 * @param end новая дата
 * @param duration продолжительность отпуска
 */
internal data class ScheduleVacationSingleAdapterItemTransfer internal constructor(
        val start: LocalDate,
        val end: LocalDate,
        val duration: Int
) : ScheduleVacationSingleAdapterItem
