/*
 * Adapter for a one-month day grid in which each position is a cell, with leading cells so the
 * first day falls under its weekday. Setting month normalises it to the first day; when that date
 * changes, the offset and count are recomputed and the whole list refreshes. setNewData replaces
 * the per-day data, and each bind maps a position to a date, finds that date's data and wires
 * click callbacks that ignore leading cells.
 */
package ru.gardetra.sbis.calendar.calendar_events_month_components.month_view.item

import android.annotation.SuppressLint
import android.content.Context
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import org.joda.time.LocalDate

import ru.gardetra.sbis.calendar.calendar_events_month_components.data.MonthDrawingItemViewData
import ru.gardetra.sbis.calendar.calendar_events_month_components.data.MonthItemViewData
import ru.gardetra.sbis.calendar.calendar_events_month_components.month_view.MonthItemCreator
import ru.gardetra.sbis.calendar.data.CustomisedFragmentType
import ru.gardetra.sbis.calendar.generated.EventDto

class CalendarMonthAdapter(
    private val monthItemCreator: MonthItemCreator
) : RecyclerView.Adapter<CalendarMonthAdapter.MonthDataHolder>() {

    /**
     * True when any day in the data last passed to setNewData is an unwanted vacation day.
     */
    var hasUnwantedVacation: Boolean = false
        private set
    private var itemsCount: Int = 0
    private var tabletItemHeight: Float = 0f
    private var data2: MutableList<MonthDrawingItemViewData> = mutableListOf()
    /**
     * Recalculates only when the first-of-month date changes, so another day in the same month
     * causes no full refresh.
     */
    private var calendarMonth: LocalDate = LocalDate.now()
        set(value) {
            if (field != value) {
                calculate(value)
            }
            field = value
        }

    var month: LocalDate = LocalDate.now()
        set(value) {
            field = value
            calendarMonth = value.withDayOfMonth(1)
        }

    var showReportMarkForced: Boolean = false
    internal var customisedKey = CustomisedFragmentType.EVENTS
    var onItemClickListener: ((Pair<EventDto, LocalDate>) -> Unit)? = null
    var onItemLongClickListener: ((LocalDate) -> Unit)? = null
    private var offsetDays = 0

    init {
        calculate(calendarMonth)
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun calculate(month: LocalDate) {
        // Joda dayOfWeek runs from 1 for Monday to 7 for Sunday, so a month starting on Wednesday
        // gets 2 leading cells.
        offsetDays = month.dayOfWeek - 1
        // No trailing cells: 31 days starting on a Wednesday give 33 positions.
        itemsCount = month.dayOfMonth().maximumValue + offsetDays
        notifyDataSetChanged()
    }

    private fun createItemView(context: Context, tabletItemHeight: Float): MonthItemViewBase =
        monthItemCreator.createDayItem(context, tabletItemHeight)

    override fun getItemCount(): Int {
        return itemsCount
    }

    fun setNewData(month: LocalDate, data: List<MonthDrawingItemViewData>) {
        // May already call notifyDataSetChanged if the month differs, before the range notify
        // below.
        this.month = month
        data2.clear()
        data2.addAll(data)
        hasUnwantedVacation = data.any { it.isUnwantedVacDay }
        notifyItemRangeChanged(0, itemsCount)
    }

    fun updateTabletItemHeight(containerHeight: Int) {
        // Six rows per container; only holders created after this call receive the new height.
        tabletItemHeight = containerHeight / 6f
    }

    override fun onBindViewHolder(holder: MonthDataHolder, position: Int) {
        // Leading cells get previous-month dates, and inCurMonth marks them false.
        val date = calendarMonth.plusDays(position - offsetDays)
        val inCurMonth = position - offsetDays >= 0 && position - offsetDays < calendarMonth.dayOfMonth().maximumValue

        // The first entry with a matching date wins; the result is null when the day has no data.
        val data = data2.firstOrNull { it.date == date }
        holder.bind(
                MonthItemViewData(inCurMonth, date, data),
                onItemClickListener,
                onItemLongClickListener
        )
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MonthDataHolder {
        val monthItemView = createItemView(parent.context, tabletItemHeight)
        return MonthDataHolder(monthItemView)
    }


    inner class MonthDataHolder(internal val monthItemView: MonthItemViewBase) :
        RecyclerView.ViewHolder(monthItemView) {

        fun bind(
            data: MonthItemViewData,
            onClick: ((Pair<EventDto, LocalDate>) -> Unit)?,
            onLongClick: ((LocalDate) -> Unit)?
        ) {
            monthItemView.showReportMarkForced = showReportMarkForced
            monthItemView.onClick = onClick?.let { click ->
                { dto: EventDto? ->
                    if (dto != null && bindingAdapterPosition >= offsetDays) {
                        click(dto to monthItemView.date)
                    }
                }
            }
            if (onLongClick != null) {
                monthItemView.setOnLongClickListener {
                    if (bindingAdapterPosition >= offsetDays) {
                        onLongClick(monthItemView.date)
                    }
                    // Returns true even for ignored leading cells, so the long press is always
                    // consumed.
                    true
                }
            } else {
                // Cleared because a recycled view may still hold a listener from an earlier bind.
                monthItemView.setOnLongClickListener(null)
            }

            monthItemView.setData(data, customisedKey)
        }
    }

}
