package ru.gardetra.sbis.calendar.date.days_picker.data

import org.joda.time.LocalDate

/**
 * Базовая модель для дня на пикере
 *
 * @property date день как дата
 */
open class DayBaseModel(val date: LocalDate)
