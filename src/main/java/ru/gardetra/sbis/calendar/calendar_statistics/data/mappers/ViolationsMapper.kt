/*
 * Turns one violation into a detail row of the violations segment. A null title or comment becomes
 * an empty string, while date, subtitle and documentUuid pass through as they are.
 */
package ru.gardetra.sbis.calendar.calendar_statistics.data.mappers

import ru.gardetra.sbis.calendar.calendar_statistics.data.statistics_models.CalendarStatistics
import ru.gardetra.sbis.calendar.calendar_statistics.data.statistics_models.CalendarStatisticsDocumentType
import ru.gardetra.sbis.schedule_control.generated.Violation

internal fun Violation.asViewModel(): CalendarStatistics = CalendarStatisticsDocumentType.Violation(
    title ?: "",
    comment ?: "",
    date,
    subtitle,
    documentUuid
)
