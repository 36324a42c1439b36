/*
 * Builds the year header row of a list: a HeaderLayout sized from resources with its back icon
 * hidden, whose year text is set by the base class and whose legend is filled from the same bind
 * call.
 */
package ru.gardetra.sbis.calendar.calendar_events_month_components.year_view.holder

import android.view.View
import android.view.ViewGroup
import ru.gardetra.sbis.calendar.calendar_legend_header.R
import ru.gardetra.sbis.calendar_legend_header.CalendarLegendItemData
import ru.gardetra.sbis.calendar_legend_header.HeaderLayout
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView

/**
 * Вью холдер заголовка года
 *
 * @property headerLayout вью заголовка года.
 *
 * @param parent вью, которое будет выступать в роли контейнера детей.
 *
 * @see YearHeaderHolderBase
 * @see HeaderLayout
 */
class YearHeaderHolder private constructor(
    private val headerLayout: HeaderLayout
) : YearHeaderHolderBase(headerLayout) {

    /**
     * Runs once per holder, so the back icon stays hidden on every later bind; the non-null
     * assertion throws if the layout lacks that view.
     */
    init {
        with(itemView) {
            findViewById<SbisTextView>(R.id.calendar_legend_header_month_year_header_back_icon)!!.visibility =
                View.GONE
        }
    }

    /**
     * Looked up on every access rather than cached, so each bind does a fresh search.
     */
    override val headerTextView: SbisTextView
        get() = itemView.findViewById<SbisTextView>(R.id.calendar_legend_header_month_year_header)!!

    override fun bindData(year: Int, legendData: List<CalendarLegendItemData>?) {
        super.bindData(year, legendData)
        // Runs after the base call has written the year, and passes a null legend list on
        // unchanged.
        headerLayout.setContainerData(legendData)
    }

    constructor(parent: ViewGroup) : this(
        headerLayout = HeaderLayout(parent.context).apply {
            layoutParams.height = parent.resources.getDimensionPixelSize(
                ru.gardetra.sbis.calendar.design.R.dimen.calendar_design_header_in_list_height
            )
            val topMargin = parent.resources.getDimensionPixelSize(
                ru.gardetra.sbis.calendar.design.R.dimen.calendar_design_header_in_list_top_margin
            )
            // The top-margin dimension is applied as top padding; the other three sides keep the
            // layout's own padding.
            setPadding(paddingLeft, topMargin, paddingRight, paddingBottom)
        }
    )
}
