/*
 * Wraps a CalendarMonthView as a RecyclerView holder for one month of events. The constructor
 * wires the click listeners, the shared view pool and the customised key into the view once, and
 * bindData later pushes the year, month and drawing data for each bound position.
 */
package ru.gardetra.sbis.calendar.calendar_events_month_components.month_view.holder

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import java.util.Calendar
import java.util.GregorianCalendar

import org.joda.time.LocalDate

import ru.gardetra.sbis.calendar.calendar_events_month_components.data.MonthDrawingItemViewData
import ru.gardetra.sbis.calendar.calendar_events_month_components.month_view.CalendarMonthView
import ru.gardetra.sbis.calendar.data.CustomisedFragmentType
import ru.gardetra.sbis.calendar.generated.EventDto
import ru.gardetra.sbis.common.util.DeviceConfigurationUtils

class MonthEventsHolder(
    itemView: View, containerHeight: Int, viewPool: RecyclerView.RecycledViewPool, customisedKey: CustomisedFragmentType,
    onItemClickListener: ((Pair<EventDto, LocalDate>) -> Unit)?,
    onItemLongClickListener: ((LocalDate) -> Unit)?
) : RecyclerView.ViewHolder(itemView) {

    /**
     * The cast throws ClassCastException if the item view passed in is any other view type.
     */
    private val monthView = itemView as CalendarMonthView

    init {
        monthView.setOnItemClickListener(onItemClickListener)
        monthView.setOnItemLongClickListener(onItemLongClickListener)
        // Only tablets size the month view from the container height; on other devices the view
        // keeps its own height.
        if (DeviceConfigurationUtils.isTablet(itemView.context)) {
            monthView.calculateHeightWithContainerHeight(containerHeight)
        }
        monthView.setViewPool(viewPool)
        monthView.setCustomisedKey(customisedKey)
        monthView.requestLayout()
    }

    fun bindData(month: GregorianCalendar, monthData: List<MonthDrawingItemViewData>?, showReportMarkForced: Boolean) {
        monthView.setShowReportMarkForced(showReportMarkForced)
        // Calendar.MONTH is zero-based, so January reaches setNewData as 0.
        monthView.setNewData(month.get(Calendar.YEAR), month.get(Calendar.MONTH), monthData)
    }

}
