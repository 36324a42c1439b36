package ru.gardetra.sbis.calendar.calendar_events_month_components.month_view

import android.view.ViewGroup

import ru.gardetra.sbis.calendar.calendar_events_month_components.month_view.holder.MonthHeaderHolderBase

/**
 * Фабрика заголовков месяца
 */
fun interface MonthHeaderHolderCreator {

    /**
     * Создает [MonthHeaderHolderBase]
     *
     * @param parent родительский контейнер RecyclerView, для которого создается viewholder
     */
    fun createHeaderHolder(parent: ViewGroup): MonthHeaderHolderBase
}
