package ru.gardetra.sbis.calendar.eventcards.data

import java.util.UUID

import org.joda.time.LocalDateTime

import ru.gardetra.sbis.calendar.generated.EventType

/**
 * Модель с данными по повторам календарного события для логики экранов расчета повторений.
 */
internal data class PeriodicityLogicItem(
        val type: EventType,
        val startDate: LocalDateTime,
        val endDate: LocalDateTime,
        val periodicity: PeriodicityLogicPeriodicityInfoItem?,
        val comment: String? = null,
        val linkedDocUuid: UUID? = null,
        val calendars: List<UUID> = emptyList(),
        val reminders: List<PeriodicityLogicReminderItem> = emptyList(),
        val offsiteWorkCompanyInfo: PeriodicityOffsiteWorkCompanyInfoItem? = null
)
