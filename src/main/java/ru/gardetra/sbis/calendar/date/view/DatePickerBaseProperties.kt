package ru.gardetra.sbis.calendar.date.view

/**
 * Базовые свойства пикера дат.
 * @param weekDiapason число месяцев в ряду
 * @param selectedDayDrawable фон выбранного дня
 */
data class DatePickerBaseProperties(
    val weekDiapason: Int,
    val selectedDayDrawable: FillSelectedDayDrawable
)
