package ru.gardetra.sbis.calendar.date.view

/**
 * Базовые свойства пикера дат.
 * @param monthsInRow число месяцев в ряду
 * @param selectedDayDrawable фон выбранного дня
 */
data class DatePickerBaseProperties(
    val monthsInRow: Int,
    val selectedDayDrawable: FillSelectedDayDrawable
)
