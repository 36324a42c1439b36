package ru.gardetra.sbis.calendar.widgets.calendar_widget.presentation.scrolling_views.month.item

import android.view.ViewGroup
import ru.gardetra.sbis.calendar.calendar_events_month_components.month_view.MonthHeaderHolderCreator
import ru.gardetra.sbis.calendar.calendar_events_month_components.month_view.holder.MonthHeaderHolderBase

/**
 * Фабрика для создания шапки с месяцами на месяцном скролле для виджета
 */
class WidgetMonthHeaderHolderCreator : MonthHeaderHolderCreator {

    /**
     * Returns a new holder on every call.
     */
    override fun createHeaderHolder(parent: ViewGroup): MonthHeaderHolderBase =
        WidgetMonthHeaderHolder(parent)
}
