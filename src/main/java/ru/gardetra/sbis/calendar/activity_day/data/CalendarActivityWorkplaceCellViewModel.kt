package ru.gardetra.sbis.calendar.activity_day.data

/**
 * Модель данных для ячейки с названием рабочего места.
 */
data class CalendarActivityWorkplaceCellViewModel(
    val title: String,
    override var mainColor: Int
) : CalendarActivityItemCell
