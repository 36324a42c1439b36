/*
 * Binds one day cell of a week view to a CalendarEventsViewSplit, which is created as the holder's
 * item view. bindData passes callbacks, the shared view pool, a today flag and the day's view
 * model to the grid. It then colours the cell background and the divider to the next day.
 * bindReportsData does the same for reporting events, and getCurrentTimeScrollOffset forwards an
 * offset query to the grid.
 */
package ru.gardetra.sbis.calendar.calendar_events_week.presentation.adapter.holder

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import java.util.Calendar
import java.util.GregorianCalendar

import org.joda.time.LocalDate
import org.joda.time.LocalDateTime

import ru.gardetra.sbis.calendar.calendar_events_week.data.DayViewData
import ru.gardetra.sbis.calendar.constants.DisplayType
import ru.gardetra.sbis.calendar.events.view.CalendarEventsViewSplit
import ru.gardetra.sbis.calendar.events.view.getBackgroundColor
import ru.gardetra.sbis.calendar.generated.EventDto
import ru.gardetra.sbis.calendar.generated.Grid
import ru.gardetra.sbis.design.theme.global_variables.BackgroundColor
import ru.gardetra.sbis.design.theme.global_variables.SeparatorColor
import ru.gardetra.sbis.reporting.reporting_event_controller.ReportingCalendarEvent

class WeekEventsHolder(parent: ViewGroup) : RecyclerView.ViewHolder(
    CalendarEventsViewSplit(parent.context)
) {

    /**
     * The cast cannot fail, because the constructor always passes a CalendarEventsViewSplit as the
     * item view.
     */
    private val gridView: CalendarEventsViewSplit get() = itemView as CalendarEventsViewSplit

    fun bindData(
        date: GregorianCalendar,
        dayData: DayViewData?,
        nextDayData: DayViewData?,
        displayType: DisplayType?,
        defaultGrid: Grid? = null,
        timeZoneOffset: Long = 0,
        eventClickAction: ((EventDto) -> Unit)?,
        emptyGridClickAction: ((LocalDateTime, LocalDateTime) -> Unit)?,
        eventsItemsRecycledViewPool: RecyclerView.RecycledViewPool
    ) {
        // Today is taken in the default time zone, while each field of date is read in that
        // calendar's own zone.
        val today = Calendar.getInstance() as GregorianCalendar
        gridView.apply {
            this.eventClickAction = eventClickAction
            this.emptyGridClickAction = emptyGridClickAction
            this.eventsItemsRecycledViewPool = eventsItemsRecycledViewPool
            isCurrentDay =
                date.get(Calendar.YEAR) == today.get(Calendar.YEAR)
                        && date.get(Calendar.MONTH) == today.get(Calendar.MONTH)
                        && date.get(Calendar.DAY_OF_MONTH) == today.get(Calendar.DAY_OF_MONTH)

            setCalendarEventsViewModel(
                date = LocalDate.fromCalendarFields(date),
                dayData = dayData?.dayEventViewModel,
                displayType = displayType,
                defaultGrid = defaultGrid,
                timeZoneOffset = timeZoneOffset
            )

            // getBackgroundColor is called on a nullable view model, so it also runs with null
            // when dayData is absent.
            val currentDayBackground = dayData?.dayEventViewModel.getBackgroundColor(itemView.context)
            setBackgroundColor(currentDayBackground)

            // For example, if the main event types are A today and B tomorrow, the divider takes
            // the background colour. If the types are equal or either is null, it keeps the
            // separator colour.
            val currentEventsType = dayData?.dayEventViewModel?.mainEvent?.type
            val nextDayEventsType = nextDayData?.dayEventViewModel?.mainEvent?.type
            // Если есть события дня и они отличаются от событий текущего и следующего дней
            // то нужно менять цвет разделительной линии
            eventsGridDivider.setBackgroundColor(
                if (currentEventsType != null && nextDayEventsType != null && currentEventsType != nextDayEventsType) {
                    BackgroundColor.DEFAULT.getValue(itemView.context)
                } else {
                    SeparatorColor.DEFAULT.getValue(itemView.context)
                }
            )
        }
    }

    fun bindReportsData(
        reportsData: List<ReportingCalendarEvent>?,
        isSingleOrgMode: Boolean = false,
        reportEventClickAction: ((ReportingCalendarEvent) -> Unit)?,
        reportsPool: RecyclerView.RecycledViewPool
    ) {
        // The pool and click action are assigned before setReportsData is called.
        gridView.reportsRecycledViewPool = reportsPool
        gridView.reportEventClickAction = reportEventClickAction
        gridView.setReportsData(reportsData, isSingleOrgMode)
    }

    /**
     * A null dateTime is passed through unchanged to the grid's getCurrentTimeTopOffset.
     */
    fun getCurrentTimeScrollOffset(parentHeight: Int, dateTime: GregorianCalendar? = null): Float =
        gridView.getCurrentTimeTopOffset(parentHeight = parentHeight, dateTime = dateTime)
}
