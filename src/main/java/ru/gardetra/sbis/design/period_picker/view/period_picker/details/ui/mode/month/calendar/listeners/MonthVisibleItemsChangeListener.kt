package ru.gardetra.sbis.design.period_picker.view.period_picker.details.ui.mode.month.calendar.listeners

/**
 * Слушатель изменения видимых элементов календаря месяцев.
 */
internal fun interface MonthVisibleItemsChangeListener {

    /** Видимы элементы с [topDatePosition] по [bottomDatePosition]. */
    fun onVisibleItemsChanged(topDatePosition: Int, bottomDatePosition: Int)
}
