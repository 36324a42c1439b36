package ru.gardetra.sbis.design.list_header

import java.util.Date

/**
 * Адаптер списка, который знает дату своих позиций: по ней [ListDateViewUpdater] обновляет заголовок даты.
 */
interface DateTimeAdapter {

    /**
     * Дата элемента в позиции [adapterPosition], либо null, если у позиции её нет.
     */
    fun getItemDateTime(adapterPosition: Int): Date?
}
