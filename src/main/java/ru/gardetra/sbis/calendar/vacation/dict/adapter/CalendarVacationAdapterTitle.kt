package ru.gardetra.sbis.calendar.vacation.dict.adapter

/**
 * Основной заголовок в списке
 *
 * @param title заголовок
 * @param counter счетчик в заголовке
 * @param isPlan параметр для цветов заголовка и счетчика
 */
data class CalendarVacationAdapterTitle(
    val title: String,
    val counter: Int,
    val isPlan: Boolean
) : CalendarVacationAdapterItem
