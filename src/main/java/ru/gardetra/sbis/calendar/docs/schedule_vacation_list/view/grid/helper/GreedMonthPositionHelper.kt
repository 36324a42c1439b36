/*
 * Maps dates and schedule positions to pixel rectangles on a horizontally scrolling grid with one
 * cell of cellWidth per day, counted from initialLocalDate. Scroll offset, screen width and cell
 * width go into calculateEdgeDatesInScreen, which sets the visible date range. placeDatesOnScreen
 * reads that range, so it must be called after it; it measures and places month headers and one
 * day subheader per cell. actualPosition turns an event Position into a scrolled rectangle and
 * trims events shorter than a day by their time of day. Changing either edge date recomputes
 * totalWidth, and changing horizontalOffset reports the old and new values to
 * onHorizontalOffsetChanged.
 */
package ru.gardetra.sbis.calendar.docs.schedule_vacation_list.view.grid.helper

import android.graphics.Rect

import org.joda.time.Days
import org.joda.time.LocalDate
import org.joda.time.MutableDateTime

import ru.gardetra.sbis.calendar.docs.schedule_vacation_list.view.grid.adapter.Position
import ru.gardetra.sbis.calendar.docs.schedule_vacation_list.view.grid.view.ContentViewType
import ru.gardetra.sbis.calendar.docs.schedule_vacation_list.view.grid.view.ContentViewType.DAY
import ru.gardetra.sbis.calendar.docs.schedule_vacation_list.view.grid.view.ContentViewType.MONTH_YEAR
import ru.gardetra.sbis.calendar.docs.schedule_vacation_list.view.grid.view.DateViewType
import ru.gardetra.sbis.calendar.docs.schedule_vacation_list.view.grid.view.DateViewType.HEADER
import ru.gardetra.sbis.calendar.docs.schedule_vacation_list.view.grid.view.DateViewType.SUBHEADER
import ru.gardetra.sbis.calendar.docs.schedule_vacation_list.view.grid.view.cellWidthDelegate
import kotlin.math.max
import kotlin.math.min

/**
 * Помощник для отрисовки элементов в месячном представлении.
 *
 */
internal class GreedMonthPositionHelper : GreedPositionHelper {

    override var height: Int = 1000

    override var gridLineWidth: Int = 0

    override var width: Int = 1000

    override var expandedEmployeeWidth: Float = 150f

    override var cellWidth: Int by cellWidthDelegate(120)

    override var cellHeight: Int = 120

    override var bottomScrollMargin: Int = 0

    override var verticalOffset: Int = 0

    private val mutableLocalDate = MutableDateTime.now()

    override var horizontalOffset: Int = 0
        set(value) {
            // The old value is kept before overwriting so the listener receives both the previous
            // and the new offset.
            val offset = field
            field = value
            onHorizontalOffsetChanged?.invoke(offset, value)
        }

    override var onHorizontalOffsetChanged: ((offset: Int, offsetTo: Int) -> Unit)? = null

    override var rowsHeaderWidth: Int = 40

    override var topHeaderHeight: Int = 40

    override var topSubheaderHeight: Int = 40

    override var margin: Int = 0

    override var lineCount: Int = 1

    override var pinnedLinesCount: Int = 0

    override var cellFillHeight: Int = 100

    override var initialLocalDate: LocalDate = LocalDate(1990, 1, 1)
        set(value) {
            field = value
            totalWidth = totalWidth()
        }

    override var endLocalDate: LocalDate = initialLocalDate.plusYears(60)
        set(value) {
            field = value
            totalWidth = totalWidth()
        }

    /**
     * Declared after cellWidth, initialLocalDate and endLocalDate because totalWidth() reads all
     * three while the object is being built.
     */
    override var totalWidth: Int = totalWidth()

    override var firstDateInScreen: LocalDate = LocalDate()
        private set

    override var lastDateInScreen: LocalDate = LocalDate()
        private set

    override fun calculateEdgeDatesInScreen() {
        // Integer division floors to whole cells, e.g. offset 250, width 1000, cellWidth 120 gives
        // 1250 / 120 = 10 days after initialLocalDate; the first date adds rowsHeaderWidth
        // instead, so (250 + 40) / 120 = 2.
        lastDateInScreen = initialLocalDate
            .plusDays((horizontalOffset + width) / cellWidth)
        firstDateInScreen = initialLocalDate
            .plusDays((horizontalOffset + rowsHeaderWidth) / cellWidth)
    }

    /**
     * Dates before initialLocalDate yield a negative x.
     */
    override fun calculateStartPosition(date: LocalDate) =
        Days.daysBetween(initialLocalDate, date).days * cellWidth

    override fun placeDatesOnScreen(
        top: Int,
        measure: (date: LocalDate, dateViewType: DateViewType, contentViewType: ContentViewType) -> Int,
        place: (date: LocalDate, dateViewType: DateViewType, contentViewType: ContentViewType, position: Rect) -> Unit
    ) {
        val monthDates = MonthIterator(firstDateInScreen, lastDateInScreen)
        while (monthDates.hasNext()) {
            val date: LocalDate = monthDates.next()
            val count = Days.daysBetween(initialLocalDate, date).days
            val left = count * cellWidth
            // A month header may span one full screen width to the right of its first day.
            val right = left + width

            val measuredWidth = measure(date, HEADER, MONTH_YEAR)

            // Screen x of the month's date; headers are placed only when it lies right of the left
            // edge and getRectForHeader returns a rectangle.
            val position = count * cellWidth - horizontalOffset
            if (position > 0) {
                getRectForHeader(top, left, right, measuredWidth, position)?.let { rect ->
                    place(date, HEADER, MONTH_YEAR, rect)
                }
            }
        }
        val dayDates = DaysIterator(firstDateInScreen, lastDateInScreen)
        while (dayDates.hasNext()) {
            val date: LocalDate = dayDates.next()
            val count = Days.daysBetween(initialLocalDate, date).days
            val left = count * cellWidth
            val right = left + cellWidth

            // E.g. day 5, cellWidth 120, offset 250: left 600 - 250 = 350, right 470, vertically
            // just below the top header.
            place(
                date, SUBHEADER, DAY,
                Rect(left - horizontalOffset, topHeaderHeight, right - horizontalOffset, topHeaderHeight + topSubheaderHeight)
            )
        }
    }

    /**
     * E.g. offset 100 with horizontalOffset 250 gives 350 / 120 = 2 days after initialLocalDate.
     */
    override fun getDate(offset: Int) =
        initialLocalDate.plusDays((offset + horizontalOffset) / cellWidth)

    override fun firstVisibleDate(offset: Int) =
        initialLocalDate.plusDays((horizontalOffset + offset) / cellWidth)

    /**
     * Reuses one MutableDateTime, so each call overwrites the object returned by the previous
     * call; only the date is reset, the time of day stays.
     */
    override fun getMutableDate(offset: Int) = mutableLocalDate.apply {
        setDate(initialLocalDate.year, initialLocalDate.monthOfYear, initialLocalDate.dayOfMonth)
        addDays((offset + horizontalOffset) / cellWidth)
    }

    override val lastDayInScreen: LocalDate get() {
        return lastDateInScreen
    }

    override fun totalWidth() =
        Days.daysBetween(initialLocalDate, endLocalDate).days * cellWidth

    override var minimumEventWidth: Int = 10

    override fun actualPosition(position: Position, scrollX: Int, scrollY: Int, unusedOffset: Int): ActualPosition {
        val dObj = position.drawBlockMargin
        val yPos = position.personPosition
        // Pinned rows ignore vertical scrolling.
        val scY = if (yPos < pinnedLinesCount) 0 else scrollY

        val dateStart = position.dateStart
        val duration = position.durationSeconds
        // Only events lasting more than zero and less than a full day are trimmed by time of day.
        val existenceSeconds = 1..(DAY_DURATION - 1)

        var x = Days.daysBetween(initialLocalDate, dateStart.toLocalDate()).days * cellWidth
        var y = position.personPosition * cellHeight

        val dateEnd = position.dateEnd
        val dw = position.durationMonth * cellWidth
        // Centers the filled area in the row, e.g. (120 - 100) / 2 = 10 px above and below.
        var div = (cellHeight - cellFillHeight) / 2

        var scX = x + dw

        // With drawBlockMargin the rectangle is inset by margin on both sides.
        var rect = Rect(x - scrollX + if (dObj) margin else 0, y - scY + div, scX - scrollX - if (dObj) margin else 0, y + cellHeight - scY - div)
        val startSeconds = dateStart.hourOfDay * 3600 + dateStart.minuteOfHour * 60 + dateStart.secondOfMinute
        val endSeconds = dateEnd.hourOfDay * 3600 + dateEnd.minuteOfHour * 60 + dateEnd.secondOfMinute

        if (duration in existenceSeconds) {
            // Trims proportionally within the 09:00-18:00 window, e.g. width 120, start 12:00
            // (43200): 120 * 10800 / 32400 = 40; end 15:00 (54000) gives rightDelta 40.
            var leftDelta = max(rect.width() * (startSeconds - WORK_DAY_START) / WORK_DAY_DURATION, 0)
            var rightDelta = max(rect.width() * (WORK_DAY_END - endSeconds) / WORK_DAY_DURATION, 0)

            if (position.durationMonth < WORK_DAY_DURATION) {
                // Starting before the window pins the left edge and keeps at least
                // minimumEventWidth.
                if (startSeconds < WORK_DAY_START) {
                    leftDelta = 0
                    rightDelta = min(rect.width() - minimumEventWidth, rightDelta)
                } else if (endSeconds > WORK_DAY_END) {
                    leftDelta = min(rect.width() - minimumEventWidth, leftDelta)
                    rightDelta = 0
                } else {
                    // Both deltas kept when the remaining width is enough; otherwise right is
                    // shrunk first, e.g. width 120, left 100, right 15 leaves 5, so right becomes
                    // 10.
                    if (rect.width() - rightDelta - leftDelta >= minimumEventWidth) {

                    } else if (rect.width() - leftDelta >= minimumEventWidth) {
                        rightDelta = rect.width() - minimumEventWidth - leftDelta
                    } else {
                        // When even the left trim leaves too little, the event is anchored to the
                        // right edge at minimumEventWidth.
                        leftDelta = rect.width() - minimumEventWidth
                        rightDelta = 0
                    }
                }

            } else {
                leftDelta = 0
                rightDelta = 0
            }

            rect = Rect(
                rect.left + leftDelta,
                rect.top,
                rect.right - rightDelta,
                rect.bottom
            )
        }
        // Events outside the sub-day range keep the full-cell rectangle.
        return ActualPosition(rect, position.zIndex)
    }

    companion object {
        /**
         * Seconds since midnight: 09:00, and WORK_DAY_END 18:00, a nine-hour window.
         */
        private const val WORK_DAY_START = 32400

        private const val DAY_DURATION = 86400
        private const val WORK_DAY_END = 64800
        private const val WORK_DAY_DURATION = 32400
    }

    init {
        // Runs after all property initializers, so the listener is still null here and no callback
        // fires.
        horizontalOffset = calculateStartPosition()
    }

}
