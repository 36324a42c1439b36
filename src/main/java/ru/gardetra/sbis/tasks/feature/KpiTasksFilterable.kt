package ru.gardetra.sbis.tasks.feature

import org.joda.time.LocalDate

/**
 * Интерфейс для реализаций виджетов, сдержащих в себе список задач по показателю.
 */
interface KpiTasksFilterable {

    /**
     * Функция, позволяющая изменить период статистики.
     *
     * @param begin Дата нового начала статистики.
     * @param end Дата нового конца статистики.
     */
    fun changeStatisticsPeriod(begin: LocalDate, end: LocalDate)

}
