/*
 * Feeds an endless month calendar from a map of per-month data. Each month occupies two adjacent
 * adapter positions, one for a header and one for the day grid, and both resolve to the same month
 * date. Holders come from creators that can be swapped at runtime. Binding turns the month's
 * LocalDate into a GregorianCalendar and passes it, with that month's entry from data, to the
 * holder.
 */
package ru.gardetra.sbis.calendar.calendar_events_month_components.month_view

import android.annotation.SuppressLint
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import java.util.Calendar
import java.util.GregorianCalendar

import kotlin.Pair
import kotlin.Unit

import org.joda.time.LocalDate
import org.joda.time.Months

import ru.gardetra.sbis.calendar.calendar_events_month_components.data.MonthViewData
import ru.gardetra.sbis.calendar.calendar_events_month_components.month_view.holder.MonthEventsHolder
import ru.gardetra.sbis.calendar.calendar_events_month_components.month_view.holder.MonthHeaderHolderBase
import ru.gardetra.sbis.calendar.calendar_events_month_components.scrolling_view.EndlessScrollingAdapterBase2
import ru.gardetra.sbis.calendar.data.CustomisedFragmentType
import ru.gardetra.sbis.calendar.generated.EventDto

/**
 * Адаптер для календаря месяца с бесконечной прокруткой
 *
 * @param onItemClickListener колбэк нажатия на элемент календаря
 * @param onItemLongClickListener колбэк длительного нажатия на элемент календаря
 */
@SuppressLint("NotifyDataSetChanged")
class MonthEndlessScrollingAdapter2(
    private val onItemClickListener: (Pair<EventDto, LocalDate>) -> Unit,
    private val onItemLongClickListener: (LocalDate) -> Unit
) : EndlessScrollingAdapterBase2<MonthViewData>() {

    /**
     * Shared by every month grid holder this adapter creates, so their inner views can be reused
     * across months.
     */
    private val viewPool = RecyclerView.RecycledViewPool()

    /**
     * Создатель заголовка месяца.
     *
     * @see MonthHeaderHolderCreator
     */
    var monthHeaderHolderCreator: MonthHeaderHolderCreator = MonthHeaderHolderCreatorDefault()
        set(value) {
            // The header creator is consulted only when a holder is created, so the whole list is
            // told to refresh after the swap.
            field = value
            notifyDataSetChanged()
        }

    /**
     * Создатель элемента дня в календаре месяца.
     *
     * @see MonthItemCreator
     */
    var monthItemCreator: MonthItemCreator = DefaultMonthItemCreator()
        set(value) {
            // As with the header creator, the item creator is read only in onCreateViewHolder, so
            // setting it triggers a full refresh.
            field = value
            notifyDataSetChanged()
        }

    /**
     * Integer division folds two positions into one month: positions 4 and 5 both give
     * localDateZero plus two months.
     */
    override fun dateByPosition(position: Int): LocalDate {
        return localDateZero.plusMonths(position / 2)
    }

    /**
     * Returns the first of the month's two positions. For example, a date two months after
     * localDateZero gives 4.
     */
    override fun positionOfDate(date: LocalDate): Int =
        Months.monthsBetween(localDateZero, date).months * 2

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val date = dateByPosition(position)
        // LocalDate.toDate gives the start of that day in the default time zone, which then
        // becomes the calendar's time.
        val cal = (Calendar.getInstance() as GregorianCalendar).also { it.time = date.toDate() }
        when (getItemViewType(position)) {
            MONTH_CELL -> {
                // The cast relies on onCreateViewHolder building a MonthEventsHolder for every
                // view type other than MONTH_HEADER.
                val monthHolder = holder as MonthEventsHolder
                // A month with no entry in data passes null days, so the grid is bound without
                // event data.
                monthHolder.bindData(cal, data[date]?.daysData, false)
            }
            MONTH_HEADER -> {
                val monthHeaderHolderBase = holder as MonthHeaderHolderBase
                monthHeaderHolderBase.bindData(cal, data[date]?.legend)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // The container height is read once, when the holder is created, and handed to the grid
        // holder.
        val height = parent.height
        return if (viewType == MONTH_HEADER) {
            monthHeaderHolderCreator.createHeaderHolder(parent)
        } else {
            MonthEventsHolder(
                CalendarMonthView(parent.context, monthItemCreator = monthItemCreator),
                height,
                viewPool,
                CustomisedFragmentType.EVENTS,
                onItemClickListener,
                onItemLongClickListener
            )
        }
    }

    companion object {

        private const val MONTH_HEADER = 0
        private const val MONTH_CELL = 1
    }
}
