/*
 * Maps a year-scale grid in which each month is one cell of cellWidth pixels counted from
 * initialLocalDate, converting between horizontal scroll offsets and dates. Scroll position lives
 * in horizontalOffset, whose setter reports old and new values to onHorizontalOffsetChanged.
 * calculateEdgeDatesInScreen turns that offset into the first and last visible months.
 * placeDatesOnScreen then reads those dates to lay out year headers and month subheaders.
 * actualPosition turns a Position into an on-screen rectangle with day precision inside each
 * month.
 */
package ru.gardetra.sbis.calendar.docs.schedule_vacation_list.view.grid.helper

import android.graphics.Rect

import org.joda.time.DateTimeZone
import org.joda.time.LocalDate
import org.joda.time.Months
import org.joda.time.MutableDateTime

import ru.gardetra.sbis.calendar.docs.schedule_vacation_list.view.grid.adapter.Position
import ru.gardetra.sbis.calendar.docs.schedule_vacation_list.view.grid.view.ContentViewType
import ru.gardetra.sbis.calendar.docs.schedule_vacation_list.view.grid.view.DateViewType
import ru.gardetra.sbis.calendar.docs.schedule_vacation_list.view.grid.view.cellWidthDelegate

internal open class GreedYearPositionHelper : GreedPositionHelper {

    override var cellHeight: Int = 120
    override var cellFillHeight: Int = 100
    override var cellWidth: Int by cellWidthDelegate(120)
    override var height: Int = 1000
    override var width: Int = 1000
    override var lineCount: Int = 1
    override var topHeaderHeight: Int = 40
    override var topSubheaderHeight: Int = 40
    override var rowsHeaderWidth: Int = 40
    override var margin: Int = 0
    override var minimumEventWidth: Int = 0
    override var expandedEmployeeWidth: Float = 150f
    override var pinnedLinesCount: Int = 0
    override var bottomScrollMargin: Int = 0
    /**
     * getMutableDate resets and returns this one instance on every call, so each result is
     * overwritten by the next call.
     */
    private val mutableLocalDate: MutableDateTime = MutableDateTime.now()
    override var firstDateInScreen: LocalDate = LocalDate()
    override var lastDateInScreen: LocalDate = LocalDate()
    final override var initialLocalDate: LocalDate = LocalDate(1990, 1, 1)
        set(value) {
            // Keeps totalWidth equal to the month span times cellWidth; without this the
            // scrollable width would keep the old span.
            field = value
            totalWidth = totalWidth()
        }
    override var endLocalDate = initialLocalDate.plusYears(60)
        set(value) {
            field = value
            totalWidth = totalWidth()
        }
    /**
     * Computed once from the defaults, a 60-year span of 720 months; later updates come from the
     * setters above or calculateEdgeDatesInScreen.
     */
    override var totalWidth: Int = totalWidth()

    // Ширина линии, разделяющей ячейки сетки
    override var gridLineWidth: Int = 0

    override fun calculateEdgeDatesInScreen() {
        // Integer division gives whole months: with cellWidth 120, offset 250 and width 1000, last
        // is initialLocalDate plus 1250 / 120 + 1 = 11 months and first plus 2, the extra month
        // covering a partly visible cell.
        lastDateInScreen = initialLocalDate.plusMonths((horizontalOffset + width) / cellWidth + 1)
        firstDateInScreen = initialLocalDate.plusMonths(horizontalOffset / cellWidth)
        totalWidth = Months.monthsBetween(initialLocalDate, endLocalDate).months * cellWidth
    }

    override var verticalOffset: Int = 0
        set(value) {
            field = value
        }

    /**
     * Отступ скролла по горизонтали.
     *
     * Выбрасывает событие [onHorizontalOffsetChanged] с парой значений до изменения и после.
     */
    final override var horizontalOffset: Int = 0
        set(value) {
            val actual = field
            field = value
            onHorizontalOffsetChanged?.invoke(actual, value)
        }

    init {
        // onHorizontalOffsetChanged is declared below, so it is still null here and setting the
        // start offset fires no callback.
        horizontalOffset = calculateStartPosition()
    }

    override var onHorizontalOffsetChanged: ((previous: Int, actual: Int) -> Unit)? = null


    override fun calculateStartPosition(date: LocalDate): Int {
        return Months.monthsBetween(initialLocalDate, date).months * cellWidth
    }

    override fun firstVisibleDate(offset: Int): LocalDate {
        return initialLocalDate.plusMonths((horizontalOffset + offset) / cellWidth)
    }

    override fun getDate(offset: Int): LocalDate {
        val position = (offset + horizontalOffset) / cellWidth
        // Unlike firstVisibleDate, months are counted from the date of epoch millisecond 0 in the
        // default zone, not from initialLocalDate.
        return LocalDate(0L, DateTimeZone.getDefault()).plusMonths(position)
    }

    override val lastDayInScreen: LocalDate get() {
        val nearestLastDate = lastDateInScreen.minusMonths(1)
        val monthsCount = Months.monthsBetween(initialLocalDate, nearestLastDate).months
        val offset = monthsCount * cellWidth
        // Pixels per day are cellWidth / days in that month: cellWidth 120 in a 30-day month gives
        // 4 px, so a right edge 60 px past the month start adds 15 days.
        val position = ((horizontalOffset + width - offset) / (cellWidth.toFloat() / nearestLastDate.dayOfMonth().maximumValue)).toInt()
        return nearestLastDate.plusDays(position)
    }

    override fun getMutableDate(offset: Int): MutableDateTime {
        val position = (offset + horizontalOffset) / cellWidth
        return mutableLocalDate.apply {
            // Resets the date part to that of instant 0 before adding months, matching getDate.
            setDate(0)
            addMonths(position)
        }
    }

    override fun placeDatesOnScreen(top: Int, titleProvider: (LocalDate, DateViewType, ContentViewType) -> Int, placeHeader: (LocalDate, DateViewType, ContentViewType, Rect) -> Unit) {
        // Отрисовка годов
        val firstYearDate = firstDateInScreen
        val lastYearDate = lastDateInScreen
        // A year header spans from its first month cell over one screen width; getRectForHeader
        // gets the title width and on-screen x, and a null result places no header.
        yearsInteractor(firstYearDate, lastYearDate).forEach { date: LocalDate ->
            val i = Months.monthsBetween(initialLocalDate, date.withDayOfMonth(1)).months
            val startCellXPosition: Int = i * cellWidth
            val endCellXPosition: Int = startCellXPosition + width
            val rect = getRectForHeader(top, startCellXPosition, endCellXPosition,
                    titleProvider(date, DateViewType.HEADER, ContentViewType.YEAR),
                    i * cellWidth - horizontalOffset)
            if (rect != null) {
                placeHeader(date, DateViewType.HEADER, ContentViewType.YEAR, rect)
            }
        }
        val firstMonthDate = firstDateInScreen
        val lastMonthDate = lastDateInScreen
        // Month subheaders are one cell wide in the band from topHeaderHeight to topHeaderHeight +
        // topSubheaderHeight; top is not used here.
        MonthIterator(firstMonthDate, lastMonthDate).forEach { date: LocalDate ->
            val i = Months.monthsBetween(initialLocalDate, date).months
            val startDatePosition: Int = i * cellWidth
            val endDatePosition: Int = startDatePosition + cellWidth
            val year = Rect(
                    startDatePosition - horizontalOffset,
                    topHeaderHeight,
                    endDatePosition - horizontalOffset,
                    topHeaderHeight + topSubheaderHeight
            )
            placeHeader(date, DateViewType.SUBHEADER, ContentViewType.MONTH, year)
        }
    }

    final override fun totalWidth(): Int {
        return Months.monthsBetween(initialLocalDate, endLocalDate).months * cellWidth
    }

    open fun yearsInteractor(firstDate: LocalDate, lastDate: LocalDate): Iterator<LocalDate> {
        return YearsIterator(firstDate, lastDate)
    }

    /**
     * @return Расположение блока отпуска или больничного и Z-index
     * @see Position
     * @see Rect
     */
    override fun actualPosition(position: Position, horizontalShift: Int, verticalShift: Int, width: Int): ActualPosition {
        // Rows below pinnedLinesCount ignore vertical scrolling.
        var vShift = if (position.personPosition < pinnedLinesCount) 0 else verticalShift

        /**
         * Расположение блока в завимимости от переданных данных.
         */
        val rect: Rect = position.dateStart.dayOfMonth.let { startDay ->
            val startPosition = position.monthFromStartEra * cellWidth + (startDay - 1) * cellWidth / position.dateStart.dayOfMonth().maximumValue

            val endDayInYear = position.dateEndInYear
            // Uses the day number itself, so the end day is covered through its right edge; day 30
            // of 30 reaches the next month cell.
            val endPosition = position.monthFromEndEra * cellWidth + endDayInYear.dayOfMonth * cellWidth / endDayInYear.dayOfMonth().maximumValue
            Rect(
                    startPosition,
                    position.personPosition * cellHeight,
                    if (endPosition - startPosition < 8) startPosition + 8 else endPosition,
                    position.personPosition * cellHeight + cellHeight
            )
        }
        // Half the unfilled row height, 10 with the defaults; the lines below move top down and
        // bottom up by it, centering the block in its row.
        val diff = (cellHeight - cellFillHeight) / 2
        rect.left -= horizontalShift
        rect.right -= horizontalShift
        rect.top -= vShift - diff
        rect.bottom -= vShift + diff
        return ActualPosition(rect, position.zIndex)
    }
}
