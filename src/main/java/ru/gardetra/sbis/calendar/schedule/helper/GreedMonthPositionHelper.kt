/*
 * Maps dates and schedule rows to pixel rectangles on a horizontally scrolling grid where each day
 * is one cellWidth column counted from initialLocalDate. horizontalOffset is the shared scroll
 * state. calculateEdgeDatesInScreen turns it into firstDateInScreen and lastDateInScreen, and
 * placeDatesOnScreen walks those dates to lay out month and day headers, so the edge dates must be
 * recalculated after scrolling and before placing. actualPosition converts a Position into a
 * screen rectangle and can trim a sub-day event to the part of a 9:00–18:00 working day it covers.
 */
package ru.gardetra.sbis.calendar.schedule.helper

import android.graphics.Rect
import org.joda.time.Days.daysBetween
import org.joda.time.LocalDate
import org.joda.time.MutableDateTime
import ru.gardetra.sbis.calendar.schedule.adapter.Position
import ru.gardetra.sbis.calendar.schedule.view.ContentViewType
import ru.gardetra.sbis.calendar.schedule.view.ContentViewType.DAY
import ru.gardetra.sbis.calendar.schedule.view.ContentViewType.MONTH_YEAR
import ru.gardetra.sbis.calendar.schedule.view.DateViewType
import ru.gardetra.sbis.calendar.schedule.view.DateViewType.HEADER
import ru.gardetra.sbis.calendar.schedule.view.DateViewType.SUBHEADER
import ru.gardetra.sbis.calendar.schedule.view.cellWidthDelegate
import kotlin.math.max

/**
 * Хелпер позиционирования для сетки по месяцам.
 */
class GreedMonthPositionHelper : GreedPositionHelper {

    override var bottomScrollMargin = 0
    override var gridLineWidth = 0
    override var pinnedLinesCount = 0
    override var verticalOffset = 0
    override var cellHeight = 120
    override var cellFillHeight = 100
    override var margin = 0

    override var firstDateInScreen: LocalDate = LocalDate()
        private set
    override var lastDateInScreen: LocalDate = LocalDate()
        private set
    override var lineCount = 1
    override var topHeaderHeight = 40
    override var topSubheaderHeight = 40
    override var rowsHeaderWidth = 40
    override var minimumEventWidth = 10
    override var cellWidth: Int by cellWidthDelegate(120)
    override var expandedEmployeeWidth: Float = 150f
    override var height = 1000
    override var width = 1000
    /**
     * Changing either bound of the range recomputes totalWidth, so the scrollable width follows
     * the date range.
     */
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
     * Declared after both dates so its initializer reads them already set; with the defaults that
     * is 21915 days (60 years with 15 leap days) × 120 px = 2,629,800 px.
     */
    override var totalWidth: Int = totalWidth()
    override var onHorizontalOffsetChanged: ((Int, Int) -> Unit)? = null
    /**
     * Every assignment, including the one in init, reports the old and new values to
     * onHorizontalOffsetChanged; during init the listener is still null.
     */
    override var horizontalOffset: Int = 0
        set(value) {
            val old = field
            field = value
            onHorizontalOffsetChanged?.invoke(old, value)
        }

    /**
     * A single reused instance: getMutableDate returns this same object, so each call overwrites
     * the date that an earlier caller received.
     */
    private val mutableLocalDate: MutableDateTime = MutableDateTime.now()

    /**
     * Starts scrolled to whatever calculateStartPosition() yields with its default argument,
     * converted to pixels from initialLocalDate.
     */
    init {
        horizontalOffset = calculateStartPosition()
    }

    companion object {
        /**
         * Durations in seconds; the working day runs from 32400 s (9:00) to 64800 s (18:00), so it
         * is 32400 s long.
         */
        private const val DAY_DURATION = 3600 * 24
        private const val WORK_DAY_START = 3600 * 9
        private const val WORK_DAY_END = 3600 * 18
        private const val WORK_DAY_DURATION = WORK_DAY_END - WORK_DAY_START
    }

    /**
     * Example with cellWidth 120, horizontalOffset 240, width 1000 and rowsHeaderWidth 40: last =
     * initial + 1240/120 = 10 days, and first = initial + 280/120 = 2 days, so the row header
     * column is excluded.
     */
    override fun calculateEdgeDatesInScreen() {
        lastDateInScreen = initialLocalDate.plusDays((horizontalOffset + width) / cellWidth)
        firstDateInScreen = initialLocalDate.plusDays((horizontalOffset + rowsHeaderWidth) / cellWidth)
    }

    /**
     * Gives the content-space x of the date's column before horizontalOffset is subtracted; dates
     * before initialLocalDate give negative values.
     */
    override fun calculateStartPosition(date: LocalDate): Int =
            daysBetween(initialLocalDate, date).days * cellWidth

    override fun firstVisibleDate(x: Int): LocalDate {
        val passCells = (horizontalOffset + x) / cellWidth
        return initialLocalDate.plusDays(passCells)
    }

    /**
     * Here x is a screen x, so the scroll offset is added back before whole cells are counted.
     */
    override fun getDate(x: Int): LocalDate {
        return initialLocalDate.plusDays((x + horizontalOffset) / cellWidth)
    }

    override fun getLastDayInScreen(): LocalDate = lastDateInScreen

    override fun getMutableDate(x: Int): MutableDateTime {
        // setDate keeps the instance's current time of day and only resets the calendar date
        // before days are added.
        mutableLocalDate.setDate(initialLocalDate.year, initialLocalDate.monthOfYear, initialLocalDate.dayOfMonth)
        mutableLocalDate.addDays((x + horizontalOffset) / cellWidth)
        return mutableLocalDate
    }

    override fun placeDatesOnScreen(
            top: Int,
            getCellColor: (date: LocalDate, kind: DateViewType, contentType: ContentViewType) -> Int,
            placeCell: (date: LocalDate, kind: DateViewType, contentType: ContentViewType, bounds: Rect) -> Unit
    ) {
        // Build month headers (e.g. January 2020)
        MonthIterator(firstDateInScreen, lastDateInScreen).forEach { date ->
            val dateOffset = daysBetween(initialLocalDate, date).days
            // left is the date's content-space x, and headerWidth is that same point on screen, so
            // a month header is only placed when its date lies right of the screen's left edge.
            val left = dateOffset * cellWidth
            val right = left + width
            val backgroundColor = getCellColor(date, HEADER, MONTH_YEAR)
            val headerWidth = dateOffset * cellWidth - horizontalOffset
            if (headerWidth > 0) {
                getRectForHeader(top, left, right, backgroundColor, headerWidth)?.let {
                    placeCell(date, HEADER, MONTH_YEAR, it)
                }
            }
        }

        // Build day headers (e.g. Mon 1)
        DaysIterator(firstDateInScreen, lastDateInScreen).forEach { date ->
            val dateOffset = daysBetween(initialLocalDate, date).days
            // Each day header is one column wide and sits directly under the month row, from
            // topHeaderHeight down by topSubheaderHeight, shifted to screen coordinates by
            // horizontalOffset.
            val left = dateOffset * cellWidth
            val right = left + 1 * cellWidth
            placeCell(
                    date, SUBHEADER, DAY, Rect(left - horizontalOffset, topHeaderHeight,
                    right - horizontalOffset, topHeaderHeight + topSubheaderHeight)
            )
        }
    }

    /**
     * Counts whole days only; an endLocalDate before initialLocalDate gives a negative width.
     */
    override fun totalWidth(): Int =
            daysBetween(initialLocalDate, endLocalDate).days * cellWidth

    /**
     * Размещает событие с учетом его продолжительности и положения на сетке.
     * Соответствие сетке подразумевает: ресурс (человек) -- y Rect, день -- x Rect.
     *
     * @param position позиция
     * @param offsetX горизонтальное смещение
     * @param offsetY вертикальное смещение
     */
    override fun actualPosition(position: Position, offsetX: Int, offsetY: Int): ActualPosition {
        position.run {
            // Rows below pinnedLinesCount ignore vertical scrolling, so they stay fixed at the
            // top.
            val offsetYNew = if (personPosition < pinnedLinesCount)
                0
            else
                offsetY

            // The horizontal extent starts at the event's start day and spans durationMonth
            // columns; for example, a start 3 days after initialLocalDate with durationMonth 1
            // gives left 360 and right 480.
            val left = daysBetween(initialLocalDate, dateStart
                    .toLocalDate())
                    .days * cellWidth
            val right = left + durationMonth * cellWidth
            val top = personPosition * cellHeight
            val bottom = top + cellHeight
            val durationDays = durationSeconds
            val dateStartSeconds = (dateStart.hourOfDay) * 3600 + (dateStart.minuteOfHour) * 60 + dateStart.secondOfMinute
            val dateEndSeconds = (dateEnd.hourOfDay) * 3600 + (dateEnd.minuteOfHour) * 60 + dateEnd.secondOfMinute
            // With the defaults this is (120 − 100) / 2 = 10 px of inset above and below.
            val offset = (cellHeight - cellFillHeight) / 2 //отступ сверху и снизу от клетки для более тонкого события
            // When drawBlockMargin is set, margin narrows the block equally from both sides.
            val rect = Rect(left - offsetX + if (drawBlockMargin) margin else 0,
                    top - offsetYNew + offset,
                    right - offsetX - if (drawBlockMargin) margin else 0,
                    bottom - offsetYNew - offset)

            var shiftLeft = 0
            var shiftRight = 0

            //если продолжительность события меньше суток начало/конец
            //события может начинаться/заканчиваться внутри, поэтому
            //размещаем события с учетом продолжительности
            //иначе завальцовуем с обоих сторон на весь день
            if (durationDays in 1 until DAY_DURATION) {

                // Example with rect width 120 and a start at 12:00: 120 × (43200 − 32400) / 32400
                // = 40 px trimmed on the left; a start before 9:00 goes negative and is clamped to
                // 0.
                val marginLeft = max(rect.width() *
                        (dateStartSeconds - WORK_DAY_START) / WORK_DAY_DURATION, 0)

                val marginRight = max(rect.width() *
                        (WORK_DAY_END - dateEndSeconds) / WORK_DAY_DURATION, 0)

                if (durationMonth < WORK_DAY_START) {
                    // In the first two branches the trim is capped at rect.width() −
                    // minimumEventWidth, so at least minimumEventWidth stays visible.
                    if (dateStartSeconds < WORK_DAY_START) {
                        //событие начинается до начала рабочего дня
                        shiftRight = Math.min(rect.width() - minimumEventWidth, marginRight)
                    } else if (dateEndSeconds > WORK_DAY_END) {
                        //событие заканчивается после конца рабочего дня
                        shiftLeft = Math.min(rect.width() - minimumEventWidth, marginLeft)
                    } else if (rect.width() - marginRight - marginLeft >= minimumEventWidth) {
                        //событие целиком в рабочем дне и не уже минимальной ширины
                        shiftLeft = marginLeft
                        // Example: a 12:00–15:00 event in a 120 px cell loses 40 px on each side,
                        // which leaves 40 px.
                        shiftRight = marginRight
                    } else if (rect.width() - marginLeft >= minimumEventWidth) {
                        //растягиваем событие вправо до минимальной ширины
                        shiftLeft = marginLeft
                        // Chosen so that the remaining width, width − shiftLeft − shiftRight,
                        // equals exactly minimumEventWidth.
                        shiftRight = rect.width() - minimumEventWidth - marginLeft
                    } else {
                        //прижимаем событие минимальной ширины к правому краю
                        shiftLeft = rect.width() - minimumEventWidth
                    }
                }
            }

            // Applies the horizontal trims to the inset rectangle and passes the Position's zIndex
            // through unchanged.
            return ActualPosition(Rect(rect.left + shiftLeft,
                    rect.top,
                    rect.right - shiftRight,
                    rect.bottom), zIndex)
        }
    }

}
