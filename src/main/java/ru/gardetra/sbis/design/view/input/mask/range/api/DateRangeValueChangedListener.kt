package ru.gardetra.sbis.design.view.input.mask.range.api

import java.util.Calendar

/**
 * Слушатель событий получения/редактирования даты в поле ввода.
 */
fun interface DateRangeValueChangedListener {

    /**
     * Вызывается при выборе даты или при удалении даты.
     * @param value дата, которая стала значением поля
     */
    fun onChange(value: Calendar?)
}
