package ru.gardetra.sbis.calendar.ui

/**
 * Перейти на события текущей даты.
 */
internal interface TodayFabClickListener {
    /**
     * Событие нажатия на кнопку возвращения на события текущей даты.
     */
    fun onTodayFabClick()
}
