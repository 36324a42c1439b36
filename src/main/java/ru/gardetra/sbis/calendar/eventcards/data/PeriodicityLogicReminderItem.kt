package ru.gardetra.sbis.calendar.eventcards.data

/**
 * Модель напоминаний для форм
 */
internal data class PeriodicityLogicReminderItem(
        val timeMillis: Long,
        val isActive: Boolean
)
