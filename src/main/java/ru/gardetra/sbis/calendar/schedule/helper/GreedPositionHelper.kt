package ru.gardetra.sbis.calendar.schedule.helper

import android.graphics.Rect

import kotlin.math.ceil
import kotlin.math.floor
import kotlin.math.min

import org.joda.time.LocalDate
import org.joda.time.MutableDateTime

import ru.gardetra.sbis.calendar.schedule.adapter.Position
import ru.gardetra.sbis.calendar.schedule.adapter.RowsTitleInfo
import ru.gardetra.sbis.calendar.schedule.view.ContentViewType
import ru.gardetra.sbis.calendar.schedule.view.DateViewType

/**
 * Вспомогательный класс для расчета сдвигов всех ячеек в расписании
 */
interface GreedPositionHelper {

    /**
     * Ширина ячейки
     */
    var cellWidth: Int

    /**
     * Высота ячейки
     */
    var cellHeight: Int

    /**
     * Заполненность ячеек
     */
    var cellFillHeight: Int

    /**
     * Количество строк расписания
     */
    var lineCount: Int

    /**
     * Ширина экрана, либо же фрагмента с расписанием
     */
    var width: Int

    /**
     * Высота экрана, либо же фрагмента с расписанием
     */
    var height: Int

    /**
     * Сдвиг контента по столбцам
     */
    var horizontalOffset: Int

    /**
     * Сдвиг контента по строкам
     */
    var verticalOffset: Int

    /**
     * Количество прикрепленных строк
     */
    var pinnedLinesCount: Int

    /**
     * Дата с которой начинается диапазон расписания
     */
    var initialLocalDate: LocalDate

    /**
     * Дата которой заканчивается диапазон расписания
     */
    var endLocalDate: LocalDate

    /**
     * Общая ширина ячеек таймлайна
     */
    val totalWidth: Int

    /**
     * Рассчитать общую ширину ячеек таймлайна
     */
    fun totalWidth(): Int

    /**
     * Ширина заголовка с сотрудниками
     */
    var rowsHeaderWidth: Int

    /**
     * Рассчитанная ширина ячейки
     */
    var margin: Int

    /**
     * Ширина линии сетки
     */
    var gridLineWidth: Int

    /**
     * Нижний отступ, для кнопки скроллинга
     */
    var bottomScrollMargin: Int

    /**
     * Ширина свернутой секции сотрудников
     */
    var expandedEmployeeWidth: Float

    /**
     * Высота заголовка с датами регистрации
     */
    var topHeaderHeight: Int

    /**
     * Высота заголовка с днями недели на каждый день регистрации
     */
    var topSubheaderHeight: Int

    /**
     * Слушатель изменения горизонтального сдвига элементов расписания
     */
    var onHorizontalOffsetChanged: ((Int, Int) -> Unit)?

    /**
     * Минимальная ширина события
     * (в частности чтобы время для событий было видно, нужна такая ширина)
     */
    var minimumEventWidth: Int

    /**
     * Дата для позиции, по умолчанию текущая дата
     */
    fun getDate(position: Int): LocalDate = LocalDate()

    /**
     * Mutable дата
     */
    fun getMutableDate(position: Int): MutableDateTime = MutableDateTime.now()

    /**
     * Расчитать начальную позицию
     */
    fun calculateStartPosition(startDate: LocalDate = LocalDate()): Int

    /**
     * Расчитать край дат в экране
     */
    fun calculateEdgeDatesInScreen()

    /**
     * Определение, находится ли данное событие в экране
     */
    fun isInScreen(position: Position): Boolean {
        val firstRow = verticalOffset / cellHeight
        val lastRow = (verticalOffset + height) / cellHeight
        // A row is kept from the first visible row to one past the last. Offset 250, height 500
        // and cellHeight 100 give 2..8. Pinned rows bypass this check. A cellHeight of zero
        // throws.
        if (position.personPosition !in firstRow..lastRow + 1 && position.personPosition >= pinnedLinesCount) {
            return false
        }
        // Событие не видно, если начинается после последней даты экрана или заканчивается до первой
        return !(position.dateStart.year >= lastDateInScreen.year &&
                (position.dateStart.year != lastDateInScreen.year ||
                        position.dateStart.dayOfYear > lastDateInScreen.dayOfYear) ||
                position.dateEnd.year <= firstDateInScreen.year &&
                (position.dateEnd.dayOfYear < firstDateInScreen.dayOfYear ||
                        position.dateEnd.year != firstDateInScreen.year))
    }

    /**
     * Определение, находится ли данная секция сотрудников в экране
     */
    fun isInScreen(info: RowsTitleInfo): Boolean {
        // Adding pinnedLinesCount skips title rows scrolled under the pinned rows, while pinned
        // rows always pass. The range ends at lastRow + 1 to include a partly visible bottom row.
        val firstRow = verticalOffset / cellHeight + pinnedLinesCount
        val lastRow = (verticalOffset + height) / cellHeight
        return info.personPosition in firstRow..lastRow + 1 || info.personPosition < pinnedLinesCount
    }

    /**
     * Определение, находится ли полоса прогресса на экране
     */
    fun isInScreenProgress(position: Int): Boolean =
        (verticalOffset + height) / cellHeight + 1 > position

    /**
     * Возвращает позицию данного события
     */
    fun actualPosition(
        position: Position,
        horizontalOffset: Int = this.horizontalOffset,
        verticalOffset: Int = this.verticalOffset
    ): ActualPosition

    /**
     * Возвращает позицию данного заголовка для секций сотрудников
     */
    fun actualPosition(
        info: RowsTitleInfo,
        horizontalOffset: Int = this.horizontalOffset,
        verticalOffset: Int = this.verticalOffset,
        length: Int
    ): Rect = Rect(
        horizontalOffset,
        0,
        rowsHeaderWidth + horizontalOffset + length,
        cellHeight
    ).apply {
        // Pinned rows ignore verticalOffset. personPosition 5, cellHeight 100 and verticalOffset
        // 250 give top 250.
        val top = (if (info.personPosition < pinnedLinesCount) {
            (info.personPosition * cellHeight)
        } else {
            (info.personPosition * cellHeight) - verticalOffset
        })
        // The left shift cancels horizontalOffset, so the rect always spans 0..rowsHeaderWidth +
        // length. Only top moves.
        offset(-horizontalOffset, top)
    }

    /**
     * Возвращает позицию для полосы прогресса
     */
    fun actualPositionProgress(line: Int, verticalOffset: Int = this.verticalOffset) = Rect(
        0,
        0,
        0,
        cellHeight
    ).apply {
        // Unlike row titles, pinning is not considered here. The rect has zero width.
        val top = (line * cellHeight) - verticalOffset
        offset(0, top)
    }

    /**
     * Расчитать позицию и рисовать даты на экране
     */
    fun placeDatesOnScreen(
        startPosition: Int,
        calculatePosition: (LocalDate, DateViewType, ContentViewType) -> Int,
        place: (LocalDate, DateViewType, ContentViewType, Rect) -> Unit
    )

    /**
     * Получить ячейки на экране, для их отрисовки
     */
    fun drawCells(
        draw: (row: Int, top: Float, left: Float, bottom: Float, right: Float) -> Unit
    ) {
        // The sampled y sits padding pixels into the cell. In the example above, row 0 maps to
        // (250 - 50 + padding) / 100 = 2, that is passedRows + row.
        val verticalOffsetPadding = (cellHeight - cellFillHeight) / 2
        // Kotlin % keeps the sign of the dividend, so for a non-negative offset this is 0 or
        // negative: how far the top row is scrolled above the view. With verticalOffset 250 and
        // cellHeight 100 it is -50.
        val passedPixels = (-verticalOffset % cellHeight).toFloat()

        // floor is used instead of Int division, which truncates toward zero, so a negative offset
        // rounds down.
        val passedRows = floor(verticalOffset.toFloat() / cellHeight).toInt()
        // The partly hidden top row adds to the span that must be covered. With height 500 and
        // passedPixels -50 this is ceil(550 / 100) = 6.
        val visibleRows = ceil((height - passedPixels) / cellHeight).toInt()
        // Caps the rows so nothing is drawn below the last line. If passedRows exceeds lineCount
        // the count is negative and the loop draws nothing.
        val countRows = min(lineCount - passedRows, visibleRows)

        val passedHorizontalPixels = (-horizontalOffset % cellWidth).toFloat()
        // Covers the width plus the partly scrolled-out first column. Width 1080, cellWidth 100
        // and horizontalOffset 130 give ceil(1110 / 100) = 12. Columns are not limited by the
        // timeline length.
        val countCols = ceil((width - passedHorizontalPixels) / cellWidth).toInt()

        for (row in 0 until countRows) {
            for (col in 0 until countCols) {
                draw(
                    getRow((cellHeight * row + passedPixels + verticalOffsetPadding).toInt()),
                    cellHeight * row + passedPixels,
                    cellWidth * col + passedHorizontalPixels,
                    (row + 1) * cellHeight + passedPixels,
                    cellWidth * (col + 1) + passedHorizontalPixels
                )
            }
        }
    }

    /**
     * Получить закрепленные ячейки на экране, для их отрисовки
     */
    fun drawPinned(
        draw: (
            row: Int,
            top: Float,
            left: Float,
            bottom: Float,
            right: Float
        ) -> Unit
    ) {
        val verticalOffsetPadding = (cellHeight - cellFillHeight) / 2
        // Same horizontal phase as drawCells. The strip is drawn at 0..cellHeight whatever
        // verticalOffset is.
        val passedPixels = (horizontalOffset % cellWidth).toFloat() * -1
        val countCols = ceil((width - passedPixels) / cellWidth).toInt()
        for (col in 0 until countCols) {
            draw(
                verticalOffsetPadding / cellHeight,
                0f,
                col * cellWidth + passedPixels,
                cellHeight.toFloat(),
                (col + 1) * cellWidth + passedPixels
            )
        }
    }

    /**
     * Получить рект для заголовка даты расписания,
     * null если позиция находится в диапазоне 0..minimumCenterPosition
     */
    fun getRectForHeader(
        minimumCenterPosition: Int,
        startPosition: Int,
        endPosition: Int,
        widthPixels: Int,
        position: Int
    ): Rect? {
        // Left edge that centres a header of widthPixels. Width 1080 and widthPixels 200 give 440.
        val newLeft = width / 2 - widthPixels / 2
        if (position in 0..minimumCenterPosition) {
            return null
        }
        // Positions up to minimumCenterPosition already returned null, so centring applies only
        // above it and up to newLeft. The centred header keeps its length endPosition -
        // startPosition.
        val center = minimumCenterPosition <= position && position <= newLeft
        // Outside the centred range the header follows the scroll by horizontalOffset.
        val start = if (center) newLeft else startPosition - horizontalOffset
        val end = if (center) newLeft + (endPosition - startPosition) else endPosition - horizontalOffset
        return Rect(start, 0, end, topHeaderHeight)
    }

    /**
     * Первая возможнная дата для отображения на экране
     */
    val firstDateInScreen: LocalDate

    /**
     * Последняя возможная дата для отображения на экране
     */
    val lastDateInScreen: LocalDate

    /**
     * Первая точно видимая дата
     */
    fun firstVisibleDate(initialDate: Int): LocalDate

    /**
     * Последняя точно видимая дата
     */
    val lastDayInScreen: LocalDate

    /**
     * Получить ячейку по вертикальным координатам нажатия
     */
    fun getRow(y: Int): Int = (verticalOffset + y) / cellHeight

}
