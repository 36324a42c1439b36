/*
 * Builds a month-and-year header row for a list from a HeaderLayout created in code, taking its
 * height and top padding from calendar design dimensions. The back and right-arrow icons are
 * hidden once at construction. Each bindData lets the base class set the title, then hands the
 * legend items to the layout.
 */
package ru.gardetra.sbis.calendar.calendar_events_month_components.month_view.holder

import android.view.View
import android.view.ViewGroup

import java.util.GregorianCalendar

import ru.gardetra.sbis.calendar.calendar_legend_header.R
import ru.gardetra.sbis.calendar_legend_header.CalendarLegendItemData
import ru.gardetra.sbis.calendar_legend_header.HeaderLayout
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView

class MonthHeaderHolder private constructor(private val headerLayout: HeaderLayout) :
    MonthHeaderHolderBase(headerLayout) {
    /**
     * The public constructor builds the HeaderLayout, and the private one keeps it typed for
     * setContainerData.
     */
    constructor(parent: ViewGroup) : this(
        HeaderLayout(parent.context)
            .also {
                // Relies on HeaderLayout already having layout params after construction; only
                // their height is replaced.
                it.layoutParams.height = parent.resources
                    .getDimensionPixelSize(ru.gardetra.sbis.calendar.design.R.dimen.calendar_design_header_in_list_height)
                // The top-margin dimension is applied as top padding, keeping the other three
                // paddings as they are.
                parent.resources.getDimensionPixelSize(ru.gardetra.sbis.calendar.design.R.dimen.calendar_design_header_in_list_top_margin)
                    .also { topMargin -> it.setPadding(it.paddingLeft, topMargin, it.paddingRight, it.paddingBottom) }
            }
    )

    /**
     * The non-null assertion makes construction throw if the layout lacks this text view.
     */
    private val headerTextView: SbisTextView = itemView.findViewById(R.id.calendar_legend_header_month_year_header)!!

    init {
        itemView.findViewById<SbisTextView>(R.id.calendar_legend_header_month_year_header_back_icon)!!
            .visibility = View.GONE
        itemView.findViewById<SbisTextView>(R.id.calendar_legend_header_month_year_header_arrow_right_icon)!!
            .visibility = View.GONE
    }

    override fun bindData(month: GregorianCalendar, legendData: List<CalendarLegendItemData>?) {
        super.bindData(month, legendData)
        headerLayout.setContainerData(legendData)
    }

    override fun getHeaderTextView(): SbisTextView = headerTextView
}
