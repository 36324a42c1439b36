package ru.gardetra.sbis.date_picker.items

import java.util.Calendar

/**
 * Месяц календаря с днями.
 *
 * @property year год.
 * @property month месяц, от 0 (январь).
 * @property title заголовок месяца.
 * @property state общее состояние календаря.
 * @property onDayClick нажатие на день.
 */
class MonthVM(
    val year: Int,
    val month: Int,
    val title: String,
    val state: CalendarState,
    val onDayClick: (Calendar) -> Unit
)
