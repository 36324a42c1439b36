/*
 * Shows an endless year-by-year calendar list in a RecyclerView, built on
 * EndlessScrollingAdapterBase. Each year has a header row and an events row. Both rows read their
 * data from the shared daysData map under the date key for January 1 of that year. setHeader
 * pushes the visible year's legend and title into the external HeaderLayout. It also tells the
 * host whether the extra FAB should show.
 */
package ru.gardetra.sbis.calendar.calendar_events_month_year.presentation.adapter

import android.content.Context
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import java.util.Calendar
import java.util.GregorianCalendar
import java.util.concurrent.ConcurrentHashMap

import org.joda.time.LocalDate

import ru.gardetra.sbis.calendar.base.EndlessScrollingAdapterBase
import ru.gardetra.sbis.calendar.calendar_events_month_components.data.CalendarYearData
import ru.gardetra.sbis.calendar.calendar_events_month_components.year_view.holder.YearEventsHolder
import ru.gardetra.sbis.calendar.calendar_events_month_components.year_view.holder.YearHeaderHolder
import ru.gardetra.sbis.calendar.util.Utils
import ru.gardetra.sbis.calendar_legend_header.HeaderLayout

import timber.log.Timber

class YearEndlessScrollingAdapter(
    private val setExtraFabVisibility: (Boolean, Boolean) -> Unit,
    private val headerView: HeaderLayout?,
    listView: RecyclerView,
    year: Int,
    daysData: ConcurrentHashMap<@JvmSuppressWildcards String, @JvmSuppressWildcards CalendarYearData>
) : EndlessScrollingAdapterBase<CalendarYearData>(listView, daysData) {

    /**
     * Обработчик нажатия на месяц
     */
    var onMonthClick: ((LocalDate) -> Unit)? = null

    init {
        // The list starts at January 1 of the given year; month 0 is January in GregorianCalendar.
        initCalendars(GregorianCalendar(year, 0, 1), false)
        listView.addOnScrollListener(initOnScrollListener(smoothScroller))
    }

    private fun getGroupOfDays(position: Int): CalendarYearData? {
        return try {
            val calendar = (calendarItemsList[position] as GregorianCalendar).get(Calendar.YEAR)
            // Only the year of the entry is used, so every position in a year resolves to that
            // year's January 1 key; any failure is logged and yields null.
            Utils.TimeUtils.getDateString(calendar, 1, 1).let { daysData[it] }
        } catch (e: Exception) {
            Timber.w(e)
            null
        }
    }

    /**
     * The title is the bare year number, which setHeader also uses to compare with the current
     * date.
     */
    override fun getSectionHeader(item: GregorianCalendar, context: Context): String = item.get(Calendar.YEAR).toString()

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder,
                                  position: Int) {
        // Holders receive just the year number, not the full calendar entry.
        val currentDate = (calendarItemsList[position] as GregorianCalendar).get(Calendar.YEAR)
        val viewType = getItemViewType(position)
        val groupOfDays = getGroupOfDays(position)
        if (viewType == TYPE_HEADER)
            (holder as YearHeaderHolder).bindData(
                currentDate,
                groupOfDays?.legend
            ) else if (viewType == TYPE_EVENTS)

            (holder as YearEventsHolder).bindData(currentDate, groupOfDays?.monthsData)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == TYPE_HEADER) YearHeaderHolder(parent)
        else YearEventsHolder(parent, null, onMonthClick)
    }

    override fun scrollToDate(date: GregorianCalendar, scrollToCurrentTime: Boolean, scrollOffset: Int, scrollToDateTime: Boolean) {
        // Mutates the caller's calendar to January 1 of its year so it lines up with the year
        // entries in the list.
        date.set(Calendar.MONTH, 0)
        date.set(Calendar.DAY_OF_MONTH, 1)
        super.scrollToDate(date, scrollToCurrentTime, scrollOffset, scrollToDateTime)
    }

    override fun setHeader(position: Int, animateFab: Boolean): GregorianCalendar {
        // Unlike the month list, no total work time is set here, so the header's total time is
        // left unchanged.
        headerView?.setContainerData(getGroupOfDays(position)?.legend)
        val currentDate = calendarItemsList[position] as GregorianCalendar
        headerView?.setDate(getSectionHeader(currentDate, context))
        // Если текущая дата и дата в helpertext не совпадают, нужно изменить видимость FAB
        setExtraFabVisibility(
            getSectionHeader(currentDate, context) != getSectionHeader(getCurrentDate(), context),
            animateFab
        )
        return currentDate
    }

    override fun getCalendarMainField(): Int = Calendar.YEAR
}
