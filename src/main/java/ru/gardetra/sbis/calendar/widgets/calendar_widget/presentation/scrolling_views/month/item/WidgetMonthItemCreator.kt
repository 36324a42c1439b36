/*
 * Supplies MonthWidgetItemView as the day cell for the widget's month grid.
 */
package ru.gardetra.sbis.calendar.widgets.calendar_widget.presentation.scrolling_views.month.item

import android.content.Context
import ru.gardetra.sbis.calendar.calendar_events_month_components.month_view.MonthItemCreator
import ru.gardetra.sbis.calendar.calendar_events_month_components.month_view.item.MonthItemViewBase

/**
 * Создает ячейки для дней в месячном режиме для виджета.
 */
class WidgetMonthItemCreator : MonthItemCreator {
    /**
     * tabletItemHeight is ignored, and the cell takes its height from its own onMeasure, as half
     * its width.
     */
    override fun createDayItem(context: Context, tabletItemHeight: Float): MonthItemViewBase =
        MonthWidgetItemView(context)
}
