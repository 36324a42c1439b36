/*
 * Shows an endless month-by-month calendar list in a RecyclerView, built on
 * EndlessScrollingAdapterBase. Each month's data comes from the shared daysData map, keyed by a
 * date string for the first day of that month. Each month has a header row and an events row.
 * getGroupOfDays turns a list position into that key, and the bind, header and work-time code all
 * read data through it. As the list scrolls, setHeader pushes the visible month's legend, total
 * fact work time and title into the external HeaderLayout. It then tells the host whether the
 * extra FAB should show.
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
import ru.gardetra.sbis.calendar.calendar_events_month_components.data.MonthViewData
import ru.gardetra.sbis.calendar.calendar_events_month_components.month_view.CalendarMonthView
import ru.gardetra.sbis.calendar.calendar_events_month_components.month_view.DefaultMonthItemCreator
import ru.gardetra.sbis.calendar.calendar_events_month_components.month_view.MonthItemCreator
import ru.gardetra.sbis.calendar.calendar_events_month_components.month_view.holder.MonthEventsHolder
import ru.gardetra.sbis.calendar.calendar_events_month_components.month_view.holder.MonthHeaderHolder
import ru.gardetra.sbis.calendar.data.CustomisedFragmentType
import ru.gardetra.sbis.calendar.generated.EventDto
import ru.gardetra.sbis.calendar.util.Utils
import ru.gardetra.sbis.calendar.util.extensions.toHHmm
import ru.gardetra.sbis.calendar_legend_header.HeaderLayout
import ru.gardetra.sbis.design.R
import ru.gardetra.sbis.design.list_utils.decoration.Decoration
import ru.gardetra.sbis.design.list_utils.decoration.drawer.divider.SolidDividerDrawer
import ru.gardetra.sbis.design.list_utils.decoration.dsl.And
import ru.gardetra.sbis.design.list_utils.decoration.dsl.drawer
import ru.gardetra.sbis.design.list_utils.decoration.dsl.nextViewTypeIn
import ru.gardetra.sbis.design.list_utils.decoration.dsl.viewTypeIn
import ru.gardetra.sbis.design.theme.global_variables.SeparatorColor

import timber.log.Timber

class MonthEndlessScrollingAdapter(
    private val setExtraFabVisibility: (Boolean, Boolean) -> Unit,
    private val headerView: HeaderLayout?,
    private var customisedKey: CustomisedFragmentType,
    listView: RecyclerView,
    year: Int,
    month: Int,
    daysData: ConcurrentHashMap<@JvmSuppressWildcards String, @JvmSuppressWildcards MonthViewData>,
    private val monthItemCreator: MonthItemCreator = DefaultMonthItemCreator()
) : EndlessScrollingAdapterBase<MonthViewData>(listView, daysData) {

    /**
     * Обработчик кликов по блоку события на списке дней.
     * Параметр: пара из события и даты, к которой относится событие.
     */
    var onItemClickListener: ((Pair<EventDto,LocalDate>) -> Unit)? = null

    /**
     * Обработчик долгого нажатия на одну из дат списка. Параметр: дата.
     */
    var onItemLongClickListener: ((LocalDate) -> Unit)? = null

    /**
     * Принудительно показывать кнопки отметок в режиме просмотра.
     */
    var showReportMarkForced: Boolean = false

    /**
     * Shared by all month views created in onCreateViewHolder, so their nested item views can be
     * recycled between months.
     */
    private val viewPool = RecyclerView.RecycledViewPool()

    init {
        // GregorianCalendar takes a zero-based month, so the month argument must already be
        // zero-based; the list starts at day 1 of that month.
        initCalendars(GregorianCalendar(year, month, 1), false)
        listView.addOnScrollListener(initOnScrollListener(smoothScroller))

        // Draws a solid separator only under a header row that is directly followed by an events
        // row, using the default separator colour and the common separator size.
        listView.addItemDecoration(Decoration().apply {
            viewTypeIn(TYPE_HEADER)
            And(nextViewTypeIn(TYPE_EVENTS))
            drawer(SolidDividerDrawer(
                SeparatorColor.DEFAULT.getValue(context),
                listView.context.resources.getDimensionPixelSize(R.dimen.common_separator_size)
            )
            )
        }
        )
    }

    /**
     * Returns null instead of throwing when the position has no calendar entry, the entry is not a
     * GregorianCalendar, or the map has no data for that key, so binding still goes ahead with
     * empty data.
     */
    private fun getGroupOfDays(position: Int): MonthViewData? {
        return try {
            with(calendarItemsList[position] as GregorianCalendar) {
                // Calendar.MONTH is zero-based, so it is shifted by one to match the month
                // numbering of the daysData keys; for example, March (2) is passed as 3.
                Utils.TimeUtils.getDateString(
                    this.get(Calendar.YEAR),
                    this.get(Calendar.MONTH) + 1,
                    this.get(Calendar.DAY_OF_MONTH)
                )
            }.let { daysData[it] }
        } catch (e: Exception) {
            Timber.w(e)
            null
        }
    }

    private fun getWorkTimeMonthly(position: Int): Long? {
        // Adds up factWorkTime across the month's days and counts a missing value as 0; for
        // example, 480, null and 300 give 780. It returns null when there is no data for the
        // month, and 0 when the day list is empty.
        return getGroupOfDays(position)?.daysData?.fold(0L) { count, dayData ->
            count + (dayData.workSchedule.factWorkTime?.toLong() ?: 0L)
        }
    }

    override fun getSectionHeader(item: GregorianCalendar, context: Context): String = Utils.TimeUtils.getMonthAndYearString(item)

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val currentDate = calendarItemsList[position] as GregorianCalendar
        val viewType = getItemViewType(position)
        val groupOfDays = getGroupOfDays(position)
        // Both rows of a month share the same calendar entry and data; any other view type is left
        // unbound.
        if (viewType == TYPE_HEADER)
            (holder as MonthHeaderHolder).bindData(
                currentDate,
                groupOfDays?.legend
            ) else if (viewType == TYPE_EVENTS)
            (holder as MonthEventsHolder).bindData(currentDate, groupOfDays?.daysData, showReportMarkForced)
    }

    /**
     * The click listeners are passed by value here, so they must be assigned before the list
     * creates its holders, or those holders keep the earlier (possibly null) handlers.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val parentHeight = parent.height
        return if (viewType == TYPE_HEADER)
            MonthHeaderHolder(parent)
        else
            MonthEventsHolder(
                CalendarMonthView(parent.context, monthItemCreator = monthItemCreator), parentHeight, viewPool, customisedKey,
                onItemClickListener, onItemLongClickListener
            )
    }

    override fun scrollToDate(date: GregorianCalendar, scrollToCurrentTime: Boolean, scrollOffset: Int, scrollToDateTime: Boolean) {
        // Mutates the caller's calendar to the first of its month so the target matches the month
        // entries that the list positions map to.
        date.set(Calendar.DAY_OF_MONTH, 1)
        super.scrollToDate(date, scrollToCurrentTime, scrollOffset, scrollToDateTime)
    }

    /**
     * Called with the position now shown at the top; returns that position's calendar entry to the
     * base class.
     */
    override fun setHeader(position: Int, animateFab: Boolean): GregorianCalendar {
        headerView?.setContainerData(getGroupOfDays(position)?.legend, true)
        // A total of 0 is treated like missing data and clears the header's total time instead of
        // showing zero.
        headerView?.totalTime = getWorkTimeMonthly(position)?.takeIf { it != 0L }?.toHHmm()
        val currentDate = calendarItemsList[position] as GregorianCalendar
        headerView?.setDate(getSectionHeader(currentDate, context))
        // Если текущая дата и дата в helpertext не совпадают, нужно изменить видимость FAB
        setExtraFabVisibility(
            getSectionHeader(currentDate, context) != getSectionHeader(getCurrentDate(), context),
            animateFab
        )
        return currentDate
    }

    override fun getCalendarMainField(): Int = Calendar.MONTH
}
