package ru.gardetra.sbis.calendar.date.data

import org.joda.time.LocalDate

/**
 * День для отображения на пикерах дат.
 *
 * @property date дата
 * @property type тип дня, по которому он красится
 * @property activities отрезки активностей дня
 * @property payloadEventsCount число событий дня
 * @property reportsCount число отчётов дня
 * @property isHoliday праздник по производственному календарю
 * @property isBirthday день рождения
 * @property currentDayBusyLevel занятость дня по частям
 * @property isWorkday рабочий ли день
 * @property isUnwantedVacDay день, нежелательный для отпуска
 */
data class Day(
    val date: LocalDate,
    val type: EventType = EventType.WORKDAY,
    val activities: List<ActivityForPainting> = emptyList(),
    val payloadEventsCount: Int = 0,
    val reportsCount: Int? = null,
    val isHoliday: Boolean = false,
    val isBirthday: Boolean = false,
    val currentDayBusyLevel: List<Boolean> = emptyList(),
    val isWorkday: Boolean = true,
    val isUnwantedVacDay: Boolean = false
)
