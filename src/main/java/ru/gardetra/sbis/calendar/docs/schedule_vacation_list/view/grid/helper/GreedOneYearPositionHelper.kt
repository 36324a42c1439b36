/*
 * Lays out the one-year grid, where each column is one month of cellWidth pixels, using sizes,
 * offsets and dates inherited from GreedYearPositionHelper. Event blocks are placed by their month
 * column plus the fraction of that month they cover, and are shifted by the scroll offsets. Month
 * subheaders are placed for every month between the first and last visible dates. No year headers
 * are produced, and the start position is fixed at zero.
 */
package ru.gardetra.sbis.calendar.docs.schedule_vacation_list.view.grid.helper

import android.graphics.Rect
import android.util.SparseIntArray

import org.joda.time.LocalDate
import org.joda.time.Months

import ru.gardetra.sbis.calendar.docs.schedule_vacation_list.view.grid.adapter.Position
import ru.gardetra.sbis.calendar.docs.schedule_vacation_list.view.grid.view.ContentViewType
import ru.gardetra.sbis.calendar.docs.schedule_vacation_list.view.grid.view.DateViewType

/**
 * Отрисовка на 1 год.
 */
internal class GreedOneYearPositionHelper : GreedYearPositionHelper() {

    /**
     * Определяет актуальную позицию блока данных вакансий/заявок.
     * Зависит от позиции скролла.
     *
     * @param position     данные для блока.
     * @param x            позиция скролла по горизонтали.
     * @param y            позиция скролла по вертикали.
     * @param topPadding   отступ сверху.
     */
    override fun actualPosition(
        position: Position,
        x: Int,
        y: Int,
        topPadding: Int
    ): ActualPosition {
        // Rows with personPosition below pinnedLinesCount ignore vertical scroll, so they stay
        // fixed at the top.
        val top = topPadding - if (position.personPosition < pinnedLinesCount) 0 else y
        val startDate = position.dateStart
        val endDateInYear = position.dateEndInYear
        // The start day adds the part of the month before it. For example, with cellWidth 60 and
        // day 16 of a 30-day month, (16 - 1) * 60 / 30 = 30 px into the column; integer division
        // truncates.
        val left = position.monthFromStartEra * cellWidth +
                (startDate.dayOfMonth - 1) * cellWidth / startDate.dayOfMonth().maximumValue + rowsHeaderWidth
        // The end day counts in full, so day 30 of a 30-day month reaches the next column's left
        // edge.
        var right = position.monthFromEndEra * cellWidth +
                endDateInYear.dayOfMonth * cellWidth / endDateInYear.dayOfMonth().maximumValue + rowsHeaderWidth
        // Минимальная ширина блока в пикселях.
        if (right - left < 8) {
            right = left + 8
        }
        val bottom = top + cellHeight

        // The rectangle shifts left by the horizontal scroll x and shrinks by half of (cellHeight
        // - cellFillHeight) at top and bottom, which centres the fill. For example, 40 and 20 give
        // a 10 px inset on each side.
        return ActualPosition(
            Rect(
                left - x,
                top + (cellHeight - cellFillHeight) / 2,
                right - x,
                bottom - (cellHeight - cellFillHeight) / 2
            ),
            position.zIndex
        )
    }

    /**
     * A missing height entry defaults to Int.MAX_VALUE, so an unmeasured row is treated as
     * off-screen.
     */
    override fun isInScreenText(index: Int, heights: SparseIntArray): Boolean =
        heights[index, Int.MAX_VALUE] - verticalOffset < height

    override fun placeDatesOnScreen(
        row: Int,
        getLeftFor: (LocalDate, DateViewType, ContentViewType) -> Int,
        moveView: (LocalDate, DateViewType, ContentViewType, Rect) -> Unit
    ) {
        val monthIterator = MonthIterator(firstDateInScreen, lastDateInScreen)

        while (monthIterator.hasNext()) {
            val localDate = monthIterator.next()
            // The column index is the count of whole months from initialLocalDate. Each month gets
            // a cellWidth-wide slot in the subheader band, shifted by horizontalOffset.
            val monthsBetween = Months.monthsBetween(initialLocalDate, localDate).months

            val left = rowsHeaderWidth + cellWidth * monthsBetween
            val right = left + cellWidth
            moveView.invoke(
                localDate,
                DateViewType.SUBHEADER,
                ContentViewType.MONTH,
                Rect(left - horizontalOffset, topHeaderHeight, right - horizontalOffset, topHeaderHeight + topSubheaderHeight)
            )
        }
    }

    override fun calculateStartPosition(initialDate: LocalDate): Int = 0

    /**
     * Returning an empty iterator means no year headers are produced for this layout.
     */
    override fun yearsInteractor(startDate: LocalDate, endDate: LocalDate): Iterator<LocalDate> = EmptyIterator
}
