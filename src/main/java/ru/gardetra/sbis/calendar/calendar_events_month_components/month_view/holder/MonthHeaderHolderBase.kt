/*
 * Base holder for month headers: subclasses supply the title view, and bindData writes the
 * formatted month and year into it.
 */
package ru.gardetra.sbis.calendar.calendar_events_month_components.month_view.holder

import android.view.View

import androidx.annotation.CallSuper
import androidx.recyclerview.widget.RecyclerView

import java.util.GregorianCalendar

import ru.gardetra.sbis.calendar.util.Utils
import ru.gardetra.sbis.calendar_legend_header.CalendarLegendItemData
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView

abstract class MonthHeaderHolderBase(itemView: View) : RecyclerView.ViewHolder(itemView) {


    abstract fun getHeaderTextView(): SbisTextView


    /**
     * Overrides must call super so the title is still set; legendData is not used here.
     */
    @CallSuper
    open fun bindData(month: GregorianCalendar, legendData: List<CalendarLegendItemData>?) {
        getHeaderTextView().text = Utils.TimeUtils.getMonthAndYearString(month)
    }
}
