package ru.gardetra.sbis.calendar.schedule.helper

import android.graphics.Rect

import org.joda.time.DateTimeZone
import org.joda.time.LocalDate
import org.joda.time.Months
import org.joda.time.MutableDateTime

import ru.gardetra.sbis.calendar.schedule.adapter.Position
import ru.gardetra.sbis.calendar.schedule.view.cellWidthDelegate
import ru.gardetra.sbis.calendar.schedule.view.ContentViewType
import ru.gardetra.sbis.calendar.schedule.view.ContentViewType.MONTH
import ru.gardetra.sbis.calendar.schedule.view.ContentViewType.YEAR
import ru.gardetra.sbis.calendar.schedule.view.DateViewType
import ru.gardetra.sbis.calendar.schedule.view.DateViewType.HEADER
import ru.gardetra.sbis.calendar.schedule.view.DateViewType.SUBHEADER

/**
 * Wrapper that simplifies work with actual and logical positions (date, time) in greed for year mode.
 * He calculates positions in the container and the range and position of cells on the screen.
 *
 * @property bottomScrollMargin    нижний отступ прокрутки.
 * @property gridLineWidth           толщина линии сетки.
 * @property cellHeight            высота ячейки.
 * @property cellFillHeight          высота заполнения ячейки.
 * @property lineCount             на сколько строк нужно разделить одну ячейку.
 * @property cellWidth             ширина ячейки (одного месяца).
 * @property height                высота.
 * @property width                 ширина.
 * @property firstDateInScreen     первая видимая на экране дата.
 * @property lastDateInScreen      последняя видимая на экране дата.
 * @property topHeaderHeight       высота верхнего хедера.
 * @property rowsHeaderWidth       ширина колонки хедера для отображения ФИО сотрудника.
 * @property expandedEmployeeWidth увеличенная ширина колонки хедера для отображения ФИО сотрудника.
 * @property initialLocalDate      стартовая дата.
 * @property endLocalDate          конечная дата.
 * @property totalWidth          общая ширина сетки.
 * @property mutableLocalDate изменяемая дата для переиспользования, оптимизация.
 */
internal class GreedYearPositionHelper : GreedPositionHelper {

    override var bottomScrollMargin: Int = 0
    override var gridLineWidth: Int = 0
    override var cellWidth: Int by cellWidthDelegate(this, 120)
    override var cellHeight: Int = 120
    override var cellFillHeight: Int = 100
    override var lineCount: Int = 1
    override var margin: Int = 0
    override var minimumEventWidth: Int = 0
    override var verticalOffset: Int = 0
    override var horizontalOffset: Int = 0
        set(value) {
            val oldValue = field
            field = value
            // The listener gets the old offset first and the new one second.
            onHorizontalOffsetChanged?.invoke(oldValue, value)
        }
    override var pinnedLinesCount = 0
    override var height: Int = 1000
    override var width: Int = 1000
    override var firstDateInScreen = LocalDate()
    override var onHorizontalOffsetChanged: ((currentPosition: Int, newPosition: Int) -> Unit)? = null
    override var lastDateInScreen = LocalDate()
    override var topHeaderHeight: Int = 40
    override var topSubheaderHeight: Int = 40
    override var rowsHeaderWidth: Int = 40
    override var expandedEmployeeWidth: Float = 150F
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
     * Declared after initialLocalDate and endLocalDate because totalWidth() reads both, and
     * initializers run top to bottom without calling their setters.
     */
    override var totalWidth: Int = totalWidth()
    private val mutableLocalDate: MutableDateTime = MutableDateTime.now()

    init {
        // This goes through the setter, but onHorizontalOffsetChanged is still null here, so no
        // listener fires.
        horizontalOffset = calculateStartPosition()
    }

    override fun calculateStartPosition(date: LocalDate): Int {
        // Only whole months count, so a date before initialLocalDate gives a negative position.
        return Months.monthsBetween(initialLocalDate, date).months * cellWidth
    }

    override fun calculateEdgeDatesInScreen() {
        // The extra month keeps a partly visible last month in range; offset 0, width 1000 and
        // cellWidth 120 give 1000 / 120 + 1 = 9 months after initialLocalDate.
        lastDateInScreen = initialLocalDate.plusMonths((horizontalOffset + width) / cellWidth + 1)
        firstDateInScreen = initialLocalDate.plusMonths(horizontalOffset / cellWidth)
        totalWidth = Months.monthsBetween(initialLocalDate, endLocalDate).months * cellWidth
    }

    override fun firstVisibleDate(offset: Int): LocalDate {
        return initialLocalDate.plusMonths((horizontalOffset + offset) / cellWidth)
    }

    override fun getDate(offset: Int): LocalDate {
        // Months are counted from the date of epoch instant 0 in the default zone.
        return LocalDate(0L, DateTimeZone.getDefault())
            .plusMonths((offset + horizontalOffset) / cellWidth)
    }

    override fun getLastDayInScreen(): LocalDate {
        val monthEndInScreen = lastDateInScreen.minusMonths(1)
        val widthOfFullMonths = cellWidth * Months.monthsBetween(initialLocalDate, monthEndInScreen).months
        // Each day takes cellWidth / daysInMonth pixels; with cellWidth 120 in a 30-day month that
        // is 4 px per day.
        return monthEndInScreen.plusDays(
            ((horizontalOffset + width - widthOfFullMonths) / (cellWidth.toFloat() / monthEndInScreen.dayOfMonth().maximumValue))
                .toInt()
        )
    }

    override fun getMutableDate(offset: Int): MutableDateTime {
        return mutableLocalDate.apply {
            // Every call returns the same reused instance, so a later call overwrites the date an
            // earlier caller still holds.
            setDate(0)
            addMonths((offset + horizontalOffset) / cellWidth)
        }
    }

    override fun totalWidth(): Int = Months.monthsBetween(initialLocalDate, endLocalDate).months * cellWidth

    fun yearsInteractor(
        startDate: LocalDate,
        endDate: LocalDate
    ): Iterator<LocalDate> = YearsIterator(startDate, endDate)

    override fun placeDatesOnScreen(
        row: Int,
        headerTopProvider: (day: LocalDate, dateType: DateViewType, gridType: ContentViewType) -> Int,
        drawDateHandler: (day: LocalDate, dateViewType: DateViewType, gridViewType: ContentViewType, canvasRect: Rect) -> Unit
    ) {
        // отрисовка заголовков с годами
        yearsInteractor(firstDateInScreen, lastDateInScreen).forEach { year ->
            val monthNumber = Months.monthsBetween(initialLocalDate, year.withDayOfMonth(1)).months
            val start = cellWidth * monthNumber
            // The header rect spans one screen width from the year's first month, not the width of
            // the year.
            val end = start + width

            getRectForHeader(row, start, end, headerTopProvider(year, HEADER, YEAR), start - horizontalOffset)
                ?.let { rect ->
                    drawDateHandler(year, HEADER, YEAR, rect)
                }
        }

        // отрисовка заголовков с месяцами
        MonthIterator(firstDateInScreen, lastDateInScreen).forEach { month ->
            val start = Months.monthsBetween(initialLocalDate, month).months * cellWidth
            val end = start + cellWidth

            drawDateHandler(
                month,
                SUBHEADER,
                MONTH,
                Rect(
                    start - horizontalOffset,
                    topHeaderHeight,
                    end - horizontalOffset,
                    topHeaderHeight + topSubheaderHeight
                )
            )
        }
    }

    override fun actualPosition(
        position: Position,
        xOffset: Int,
        yOffset: Int
    ): ActualPosition {
        // Pinned rows ignore vertical scrolling.
        val offset = when {
            (position.personPosition < pinnedLinesCount) -> 0
            else -> yOffset
        }
        // Day 16 of a 30-day month with cellWidth 120 starts 120 * 15 / 30 = 60 px into the cell.
        // Multiplying before dividing keeps integer precision.
        val start =
            position.monthFromStartEra * cellWidth + (cellWidth * (position.dateStart.dayOfMonth - 1) / position.dateStart.dayOfMonth()
                .maximumValue)
        val dateInYear = position.dateEndInYear
        // dayOfMonth is not reduced by one, so the end day is drawn in full; day 30 of 30 reaches
        // the cell's right edge.
        var end =
            position.monthFromEndEra * cellWidth + cellWidth * dateInYear.dayOfMonth / dateInYear.dayOfMonth().maximumValue
        // событие не может быть уже 8 пикселей
        if (end - start < 8)
            // This also moves an end that lies before start.
            end = start + 8
        val top = position.personPosition * cellHeight
        // The fill is centred in the row; 120 - 100 leaves 10 px above and below.
        val startPadding = (cellHeight - cellFillHeight) / 2

        return ActualPosition(
            Rect(
                start - xOffset,
                top + startPadding - offset,
                end - xOffset,
                top + cellHeight - startPadding - offset
            ),
            position.zIndex
        )
    }
}
