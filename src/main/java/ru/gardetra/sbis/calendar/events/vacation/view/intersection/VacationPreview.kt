package ru.gardetra.sbis.calendar.events.vacation.view.intersection

import java.util.Date

/**
 * Данные предпросмотра отпуска
 */
data class VacationPreview(
    val dateStart: Date,
    val dateEnd: Date,
    val daysCount: Int?,
    val remainingDays: Int?,
)
