/*
 * View holder for the year header in the widget. It inflates the widget header layout against the
 * given parent and hands that layout's text view to the base holder as `headerTextView`. The
 * private constructor keeps the binding out of callers' hands, so only the parent-taking
 * constructor builds it.
 */
package ru.gardetra.sbis.calendar.widgets.calendar_widget.presentation.scrolling_views.year

import android.view.LayoutInflater
import android.view.ViewGroup
import ru.gardetra.sbis.calendar.calendar_events_month_components.year_view.holder.YearHeaderHolderBase
import ru.gardetra.sbis.calendar.widgets.calendar_widget.databinding.CalendarEventsMonthComponentsWidgetMonthHeaderBinding
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView

/**
 * Холдер для отображения заголовка года.
 */
internal class WidgetYearHeaderHolder private constructor(
    binding: CalendarEventsMonthComponentsWidgetMonthHeaderBinding
) : YearHeaderHolderBase(binding.root) {

    /**
     * The parent supplies layout params only; with `false`, adding the view to the parent is left
     * to the caller.
     */
    constructor(parent: ViewGroup) : this(
        CalendarEventsMonthComponentsWidgetMonthHeaderBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
    )

    override val headerTextView: SbisTextView = binding.calendarEventMonthComponentsHeader
}
