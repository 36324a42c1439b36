package ru.gardetra.sbis.date_picker

/**
 * Отметки месяцев: месяцы, которые пикер в режиме годов помечает точкой.
 */
interface MonthMarkersRepository {

    /**
     * Отмеченные месяцы года [year], от 0 (январь). Вызывается не в главном потоке.
     */
    fun getMarkedMonths(year: Int): Set<Int>
}
