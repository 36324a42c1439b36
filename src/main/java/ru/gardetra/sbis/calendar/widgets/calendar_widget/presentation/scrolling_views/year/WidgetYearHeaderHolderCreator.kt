/*
 * Gives the year view widget-styled year headers; each call creates a new holder with a freshly
 * inflated header view for the given parent.
 */
package ru.gardetra.sbis.calendar.widgets.calendar_widget.presentation.scrolling_views.year

import android.view.ViewGroup
import ru.gardetra.sbis.calendar.calendar_events_month_components.year_view.YearHeaderHolderCreator
import ru.gardetra.sbis.calendar.calendar_events_month_components.year_view.holder.YearHeaderHolderBase

internal class WidgetYearHeaderHolderCreator : YearHeaderHolderCreator {
    override fun createHeaderHolder(parent: ViewGroup): YearHeaderHolderBase {
        return WidgetYearHeaderHolder(parent)
    }
}
