/*
 * Maps a tap on the schedule canvas to one event in the list. findEventAtPoint first rejects taps
 * in the top and bottom vertical margins. It then walks the events from last to first and returns
 * the first one that is clickable in the current mode and whose horizontal span contains x. In
 * MONTH mode the span is computed from day indexes relative to baseDate, cellWidth and scrollX. In
 * YEAR mode the caller-supplied yearDateX computes it, and no state is kept between calls.
 */
package ru.gardetra.sbis.calendar.working_schedule.ui.view.schedule_grid_view.view

import org.joda.time.Days
import org.joda.time.LocalDate
import org.joda.time.LocalDateTime

import ru.gardetra.sbis.calendar.working_schedule.ui.view.schedule_grid_view.model.CalendarViewMode
import ru.gardetra.sbis.calendar.working_schedule.ui.view.schedule_grid_view.model.TimelineEventsDataUI

/**
 * Определяет, какое событие было нажато в координатах тапа на холсте расписания.
 */
internal object ScheduleGridEventClickResolver {

    private const val MINUTES_IN_DAY = 24f * 60f
    private const val MIN_HOURLY_SEGMENT_WIDTH_PX = 2f
    private const val CLICK_MONTH_EVENT_MIN_DURATION = 1
    private const val CLICK_YEAR_EVENT_MIN_DURATION = 14
    private const val HORIZONTAL_PADDING = 1f
    /**
     * The clickable band leaves out this share of the view height at both the top and the bottom,
     * so with viewHeight 200 only y from 2 to 198 counts.
     */
    private const val VERTICAL_PADDING_RATIO = 0.01f

    fun findEventAtPoint(
        viewMode: CalendarViewMode,
        events: List<TimelineEventsDataUI>?,
        baseDate: LocalDate,
        scrollX: Float,
        cellWidth: Float,
        viewHeight: Float,
        x: Float,
        y: Float,
        yearDateX: (LocalDate, isEnd: Boolean) -> Float
    ): TimelineEventsDataUI? {
        // Zero or negative sizes give no geometry, so nothing can be hit.
        if (viewHeight <= 0f || cellWidth <= 0f) {
            return null
        }
        val verticalPadding = viewHeight * VERTICAL_PADDING_RATIO
        if (y !in verticalPadding..viewHeight - verticalPadding) {
            return null
        }
        // Walking the list in reverse means that when spans overlap, the event later in the list
        // wins.
        return events?.asReversed()?.firstOrNull { event ->
            if (!isEventClickable(viewMode, event)) {
                return@firstOrNull false
            }
            val bounds = getEventHorizontalBounds(
                viewMode = viewMode,
                event = event,
                baseDate = baseDate,
                scrollX = scrollX,
                cellWidth = cellWidth,
                yearDateX = yearDateX
            ) ?: return@firstOrNull false
            val (left, right) = bounds
            x in left..right
        }
    }

    private fun isEventClickable(viewMode: CalendarViewMode, event: TimelineEventsDataUI): Boolean {
        // События с сохранённым типом 11 не обрабатывают нажатие
        if (event.storedType == 11) {
            return false
        }
        // In MONTH mode only events drawn as a segment inside one day, or events running from
        // midnight to midnight, respond. All others return false.
        return when (viewMode) {
            CalendarViewMode.MONTH -> {
                val start = event.dateTimeStart ?: return false
                val end = event.dateTimeEnd ?: return false
                when {
                    shouldDrawAsHourlySegment(viewMode, event, start, end) -> true
                    isMidnightDayEvent(event) -> true
                    else -> false
                }
            }
            CalendarViewMode.YEAR -> {
                val start = event.dateTimeStart ?: return false
                val end = event.dateTimeEnd ?: return false
                // daysBetween counts whole days, and adding one includes the start day. For
                // example, 1 Jan 00:00 to 14 Jan 00:00 gives 13 + 1 = 14, which just meets the
                // threshold.
                val duration = Days.daysBetween(start, end).days + 1
                duration >= CLICK_YEAR_EVENT_MIN_DURATION
            }
        }
    }

    private fun isMidnightDayEvent(event: TimelineEventsDataUI): Boolean {
        val start = event.dateTimeStart ?: return false
        val end = event.dateTimeEnd ?: return false
        if (start.millisOfDay != 0 || end.millisOfDay != 0) {
            return false
        }
        val days = Days.daysBetween(start.toLocalDate(), end.toLocalDate()).days
        // Both ends sit exactly at midnight here. The event qualifies if it covers at least one
        // calendar day, is flagged as a day event, or has no time part.
        return days >= 1 || event.isDayEvent || !event.isDateTime
    }

    private fun shouldDrawAsHourlySegment(
        viewMode: CalendarViewMode,
        event: TimelineEventsDataUI,
        eventStart: LocalDateTime,
        eventEnd: LocalDateTime
    ): Boolean {
        if (viewMode != CalendarViewMode.MONTH) return false
        // Only timed events that start and end on the same date, and are not day events, get a
        // segment inside one cell.
        if (!event.isDateTime || event.isDayEvent) return false
        if (eventStart.toLocalDate() != eventEnd.toLocalDate()) return false
        val startMinutes = eventStart.hourOfDay * 60 + eventStart.minuteOfHour
        val endMinutes = eventEnd.hourOfDay * 60 + eventEnd.minuteOfHour
        return startMinutes > 0 || endMinutes < 1440
    }

    private fun getEventHorizontalBounds(
        viewMode: CalendarViewMode,
        event: TimelineEventsDataUI,
        baseDate: LocalDate,
        scrollX: Float,
        cellWidth: Float,
        yearDateX: (LocalDate, isEnd: Boolean) -> Float
    ): Pair<Float, Float>? {
        val evtDateRange = getEventDateRangeForGrid(event) ?: return null
        val eventStart = event.dateTimeStart ?: return null
        val eventEnd = event.dateTimeEnd ?: return null
        return when (viewMode) {
            CalendarViewMode.MONTH -> {
                val startDayIndex = Days.daysBetween(baseDate, evtDateRange.first).days
                val endDayIndex = Days.daysBetween(baseDate, evtDateRange.second).days
                if (shouldDrawAsHourlySegment(viewMode, event, eventStart, eventEnd)) {
                    getHourlyEventBounds(startDayIndex, eventStart, eventEnd, cellWidth, scrollX)
                } else {
                    // The span covers whole cells, inset by one pixel on each side. For example,
                    // start index 2, end index 3, cellWidth 100 and scrollX 50 give 151 to 349.
                    val left = startDayIndex * cellWidth - scrollX + HORIZONTAL_PADDING
                    val right = (endDayIndex + 1) * cellWidth - scrollX - HORIZONTAL_PADDING
                    Pair(left, right)
                }
            }
            CalendarViewMode.YEAR -> {
                val eventStartX = yearDateX(evtDateRange.first, false)
                val eventEndX = yearDateX(evtDateRange.second, true)
                // A zero-width or inverted span from yearDateX is treated as not hittable.
                if (eventEndX <= eventStartX) return null
                Pair(eventStartX, eventEndX)
            }
        }
    }

    private fun getEventDateRangeForGrid(event: TimelineEventsDataUI): Pair<LocalDate, LocalDate>? {
        val start = event.dateTimeStart ?: return null
        val end = event.dateTimeEnd ?: return null
        val startDate = start.toLocalDate()
        var endDate = end.toLocalDate()
        // A timed end at exactly midnight is exclusive, so 5 Mar 10:00 to 6 Mar 00:00 occupies
        // only 5 Mar.
        if (event.isDateTime && end.millisOfDay == 0 && endDate.isAfter(startDate)) {
            endDate = endDate.minusDays(1)
        }
        // An end date before the start date collapses the range to the start day.
        return startDate to if (endDate.isBefore(startDate)) startDate else endDate
    }

    private fun getHourlyEventBounds(
        startDayIndex: Int,
        eventStart: LocalDateTime,
        eventEnd: LocalDateTime,
        cellWidth: Float,
        scrollX: Float
    ): Pair<Float, Float> {
        val dayStartX = startDayIndex * cellWidth - scrollX
        val startMinutes = (eventStart.hourOfDay * 60 + eventStart.minuteOfHour).toFloat()
        val endMinutes = (eventEnd.hourOfDay * 60 + eventEnd.minuteOfHour).toFloat()
        // Minutes become a fraction of the cell width. For example, 06:00 to 12:00 with cellWidth
        // 96 and dayStartX 0 gives 24 to 48.
        val startFraction = (startMinutes / MINUTES_IN_DAY).coerceIn(0f, 1f)
        val endFraction = (endMinutes / MINUTES_IN_DAY).coerceIn(0f, 1f)
        var left = dayStartX + startFraction * cellWidth
        var right = dayStartX + endFraction * cellWidth
        // Equal or inverted times still get a tap target 2 pixels wide.
        if (right <= left) {
            right = left + MIN_HOURLY_SEGMENT_WIDTH_PX
        }
        val dayLeft = dayStartX
        val dayRight = dayStartX + cellWidth
        left = left.coerceIn(dayLeft, dayRight)
        right = right.coerceIn(dayLeft, dayRight)
        // After clamping into the cell, the segment is widened back to 2 pixels but never past the
        // cell's right edge. A segment that starts at that edge can therefore end up narrower than
        // 2 pixels.
        right = maxOf(left + MIN_HOURLY_SEGMENT_WIDTH_PX, right).coerceAtMost(dayRight)
        return left to right
    }
}
