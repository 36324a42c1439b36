package ru.gardetra.sbis.motivation_screens.features.month_pager.presentation.adapter

import ru.gardetra.sbis.base_components.BaseDiffCallback
import ru.gardetra.sbis.common.util.date.BaseDateUtils
import java.util.Date

/**
 * Колбек для обновления списка на изменение месяца.
 *
 * @param oldList - текущий список.
 * @param newList - список на который нужно обновить.
 */
internal class MonthDiffCallback(
    oldList: List<Date>,
    newList: List<Date>
) : BaseDiffCallback<Date>(oldList, newList) {

    /**
     * Dates in the same month count as one page, whatever their day or time. Content comparison is
     * left to BaseDiffCallback.
     */
    override fun areItemsTheSame(oldItem: Date, newItem: Date): Boolean {
        return BaseDateUtils.isSameMonth(oldItem, newItem)
    }
}
