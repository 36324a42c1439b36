package ru.gardetra.sbis.date_picker

import java.util.Calendar

/**
 * Счётчики дней: число, которое пикер показывает под днём месяца (например, число событий).
 */
interface DayCountersRepository {

    /**
     * Счётчики дней с [from] по [to]: ключ - день (начало дня), значение - счётчик.
     * Вызывается не в главном потоке.
     */
    fun getDayCounters(from: Calendar, to: Calendar): Map<Calendar, Int>
}
