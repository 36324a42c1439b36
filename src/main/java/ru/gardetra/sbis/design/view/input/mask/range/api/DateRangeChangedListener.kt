package ru.gardetra.sbis.design.view.input.mask.range.api

import java.util.Calendar

/**
 * Слушатель событий получения/редактирования даты в поле ввода.
 */
fun interface DateRangeChangedListener {

    /**
     * Вызывается при выборе периода или при удалении обоих полей.
     * @param startDate дата, которая стала значением поля с датой начала периода
     * @param endDate дата, которая стала значением поля с датой конца периода
     */
    fun onChange(startDate: Calendar?, endDate: Calendar?)
}
