/*
 * Binds an endless day-by-day RecyclerView in which each position is a GregorianCalendar taken
 * from the base adapter's calendarItemsList and drawn by a header holder or an events holder. To
 * bind an events row, the adapter builds a date string for that day and for the next item's day,
 * then uses these keys to look up events in daysData and reports in reportsData. Payloads REPORTS
 * and EVENTS let callers rebind only one of the two parts. setHeader pushes the visible date into
 * the external header view and toggles the extra FAB. scrollToCurrentTime asks the first visible
 * events holder for an offset and scrolls by it after a short delay.
 */
package ru.gardetra.sbis.calendar.calendar_events_week.presentation.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import java.util.Calendar
import java.util.GregorianCalendar
import java.util.concurrent.ConcurrentHashMap

import org.joda.time.LocalDate
import org.joda.time.LocalDateTime

import ru.gardetra.sbis.calendar.base.EndlessScrollingAdapterBase
import ru.gardetra.sbis.calendar.calendar_events_week.data.DayViewData
import ru.gardetra.sbis.calendar.calendar_events_week.presentation.CalendarEventsPayload
import ru.gardetra.sbis.calendar.calendar_events_week.presentation.adapter.holder.WeekEventsHolder
import ru.gardetra.sbis.calendar.calendar_events_week.presentation.adapter.holder.WeekHeaderHolder
import ru.gardetra.sbis.calendar.constants.DisplayType
import ru.gardetra.sbis.calendar.date.view.day_legend.LegendView
import ru.gardetra.sbis.calendar.generated.EventDto
import ru.gardetra.sbis.calendar.generated.Grid
import ru.gardetra.sbis.calendar.util.Utils
import ru.gardetra.sbis.reporting.reporting_event_controller.ReportingCalendarEvent

import timber.log.Timber

class WeekEndlessScrollingAdapter(
        displayType: DisplayType?,
        defaultGrid: Grid? = null,
        var timeZoneOffset: Long = 0L,
        var isSingleOrgMode: Boolean = false,
        reportsData: ConcurrentHashMap<String, List<ReportingCalendarEvent>>,
        private val headerView: View,
        private val setExtraFabVisibility: (visible: Boolean, animated: Boolean) -> Unit,
        listView: RecyclerView,
        year: Int,
        month: Int,
        day: Int,
        daysData: ConcurrentHashMap<String, DayViewData>,
        private var reportEventClickAction: ((ReportingCalendarEvent) -> Unit)?
) : EndlessScrollingAdapterBase<DayViewData>(
        listView = listView,
        daysData = daysData
) {
    /**
     * Returns Calendar.DATE as the main calendar field, so items are single days.
     */
    override fun getCalendarMainField() = Calendar.DATE

    var displayType = displayType

    var defaultGrid = defaultGrid

    private var reportsData = reportsData

    /**
     * One pool object is handed to every events holder on each bind, so all rows share it.
     */
    private val eventsPool = EventsPool()
    /**
     * This shared pool is passed to each holder's reports binding and keeps at most 10 recycled
     * views of view type 0.
     */
    private val reportsPool = RecyclerView.RecycledViewPool().apply {
        setMaxRecycledViews(0, 10)
    }

    var eventClickAction: ((event: EventDto) -> Unit)? = null
    var headerEventClickAction: ((event: EventDto) -> Unit)? = null
    var headerTimeClickAction: ((dateTime: GregorianCalendar) -> Unit)? = null
    var emptyGridClickAction: ((from: LocalDateTime, to: LocalDateTime) -> Unit)? = null

    init {
        // The month is passed straight to GregorianCalendar, so it must already be zero-based.
        initCalendars(GregorianCalendar(year, month, day), false)
        listView.addOnScrollListener(initOnScrollListener(smoothScroller))
        // Disables item animations, so rebinding a row with a payload happens without a change
        // animation.
        listView.itemAnimator = null
    }

    override fun getSectionHeader(item: GregorianCalendar, context: Context): String {
        return Utils.TimeUtils.getDateAndMonthAndYearStringWithDayOfWeek(item)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == TYPE_HEADER) {
            WeekHeaderHolder(parent)
        } else {
            WeekEventsHolder(parent)
        }
    }

    /**
     * RecyclerView calls the payload overload below, which here does all the binding, so this
     * overload stays empty.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Привязка выполняется в перегрузке с payloads
    }

    /**
     *  Скроллит к текущему времени (но не выше)
     * @param dateTime указываем дату чтобы проскролить к времени в определенном дне
     * @param canScrollUp разрешает скроллить к текущему времени, даже если это потребует скролла вверх
     * @param animated нужна ли анимация
     */
    fun scrollToCurrentTime(dateTime: GregorianCalendar? = null, canScrollUp: Boolean = false, animated: Boolean = true) {
        // Runs 50 ms later on the list's queue. Only a WeekEventsHolder at
        // firstVisibleItemPosition yields an offset; any other holder, or none, gives 0 and no
        // movement.
        listView.postDelayed({
            try {
                val viewHolder = listView.findViewHolderForAdapterPosition(firstVisibleItemPosition)
                val scrollPredict = (viewHolder as? WeekEventsHolder)?.getCurrentTimeScrollOffset(listView.measuredHeight, dateTime)
                        ?: 0f
                // Without canScrollUp a negative offset is clamped, so -120 becomes 0 and the list
                // only ever moves down.
                val realPredict = if (canScrollUp) {
                    scrollPredict
                } else {
                    scrollPredict.coerceAtLeast(0f)
                }
                if (animated) {
                    // The null interpolator uses the default one, with a 150 ms duration.
                    listView.smoothScrollBy(0, realPredict.toInt(), null, 150)
                } else {
                    listView.scrollBy(0, realPredict.toInt())
                }

            } catch (e: Exception) {
                Timber.w(e)
            }
        }, 50)
    }

    /**
     * Both flags may be set, which queues two delayed scrolls: one to the current time and one to
     * the time inside the given date.
     */
    override fun scrollToDate(date: GregorianCalendar, scrollToCurrentTime: Boolean, scrollOffset: Int, scrollToDateTime: Boolean) {
        super.scrollToDate(date, scrollToCurrentTime, scrollOffset, scrollToDateTime)
        if (scrollToCurrentTime) {
            this.scrollToCurrentTime()
        }
        if (scrollToDateTime) {
            this.scrollToCurrentTime(date)
        }
    }

    override fun headerNotifyDataChanged(position: Int) {
    }

    override fun setHeader(position: Int, animateFab: Boolean): GregorianCalendar {
        // The cast assumes every item in calendarItemsList is a GregorianCalendar.
        val date = calendarItemsList[position] as GregorianCalendar

        if (headerView is LegendView) {
            headerView.setCurrentDate(LocalDate.fromCalendarFields(date))
        } else if (headerView is TextView) {
            headerView.text = getSectionHeader(date, context)
        }
        // The FAB shows only when the formatted header of the shown day differs from today's. For
        // today the two strings are equal, so the FAB is hidden.
        setExtraFabVisibility(
                getSectionHeader(date, context) != getSectionHeader(getCurrentDate(), context),
                animateFab
        )
        return date
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, payloads: MutableList<Any>) {
        val calendar = calendarItemsList[position] as GregorianCalendar

        // Отлавливаем события тогдашний день и на завтра
        val dateToStr = with(calendar) { Utils.TimeUtils.getDateString(get(Calendar.YEAR), get(Calendar.MONTH) + 1, get(Calendar.DAY_OF_MONTH)) }

        // The last item has no following day, so dateToPlusStr and datePlusEvents are null there.
        val nextDateCalendar = if (position != calendarItemsList.lastIndex) {
            calendarItemsList[position + 1] as GregorianCalendar
        } else {
            null
        }
        val dateToPlusStr = nextDateCalendar?.let { with(it) { Utils.TimeUtils.getDateString(get(Calendar.YEAR), get(Calendar.MONTH) + 1, get(Calendar.DAY_OF_MONTH)) } }

        val dateEvents = daysData[dateToStr]
        val datePlusEvents = dateToPlusStr?.let { daysData[dateToPlusStr] }

        when (getItemViewType(position)) {
            // Header rows ignore payloads and are always fully rebound.
            TYPE_HEADER -> {
                (holder as WeekHeaderHolder).bindData(
                        date = calendar,
                        data = dateEvents,
                        headerEventClickAction = headerEventClickAction,
                        headerTimeClickAction = headerTimeClickAction
                )
            }
            TYPE_EVENTS -> {
                // An empty payload list means a full bind. Otherwise only the flagged parts are
                // refreshed, so a REPORTS-only update leaves the event grid untouched.
                if (payloads.isEmpty()) {
                    bindReports(dateToStr, holder)
                    bindEvents(holder, calendar, dateEvents, datePlusEvents)
                } else {
                    if (payloads.contains(CalendarEventsPayload.REPORTS)) {
                        bindReports(dateToStr, holder)
                    }
                    if (payloads.contains(CalendarEventsPayload.EVENTS)) {
                        bindEvents(holder, calendar, dateEvents, datePlusEvents)
                    }
                }
            }
        }
    }

    /**
     * Passes the current values of the mutable display settings and click actions on every bind,
     * so changing them takes effect only on the next rebind. The cast requires an events holder.
     */
    private fun bindEvents(
            holder: RecyclerView.ViewHolder,
            calendar: GregorianCalendar,
            dateEvents: DayViewData?,
            datePlusEvents: DayViewData?
    ) {
        (holder as WeekEventsHolder).bindData(
                calendar,
                dateEvents,
                datePlusEvents,
                displayType,
                defaultGrid,
                timeZoneOffset,
                eventClickAction,
                emptyGridClickAction,
                eventsPool
        )
    }

    private fun bindReports(
            dateToStr: String?,
            holder: RecyclerView.ViewHolder
    ) {
        // A day with no entry in reportsData passes null to the holder; the same date string used
        // for events is the key.
        val reports = reportsData[dateToStr]
        (holder as WeekEventsHolder).apply {
            bindReportsData(
                    reports,
                    isSingleOrgMode,
                    reportEventClickAction,
                    reportsPool
            )
        }
    }
}
