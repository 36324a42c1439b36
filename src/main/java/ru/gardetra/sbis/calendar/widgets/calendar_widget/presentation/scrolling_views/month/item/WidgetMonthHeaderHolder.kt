/*
 * Holds the month header row for the widget's month list. The private constructor takes a ready
 * binding and caches its header text view, which the base class reads through getHeaderTextView.
 * The public constructor inflates that binding from the parent's context without attaching it.
 */
package ru.gardetra.sbis.calendar.widgets.calendar_widget.presentation.scrolling_views.month.item

import android.view.LayoutInflater
import android.view.ViewGroup
import ru.gardetra.sbis.calendar.calendar_events_month_components.month_view.holder.MonthHeaderHolderBase
import ru.gardetra.sbis.calendar.widgets.calendar_widget.databinding.CalendarEventsMonthComponentsWidgetMonthHeaderBinding
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView

/**
 * ViewHolder для шапки с месяцами на месяцном скролле в виджете.
 *
 */
class WidgetMonthHeaderHolder private constructor(
    binding: CalendarEventsMonthComponentsWidgetMonthHeaderBinding
) : MonthHeaderHolderBase(binding.root) {

    /**
     * Looked up once when the holder is created, so later calls to getHeaderTextView skip the
     * binding.
     */
    private val headerTextView: SbisTextView = binding.calendarEventMonthComponentsHeader

    override fun getHeaderTextView(): SbisTextView = headerTextView

    /**
     * Passes false for attachToParent because the list attaches holder views to the parent itself.
     */
    constructor(parent: ViewGroup) : this(
        CalendarEventsMonthComponentsWidgetMonthHeaderBinding.inflate(
            LayoutInflater.from(
                parent.context
            ),
            parent,
            false
        )
    )
}
