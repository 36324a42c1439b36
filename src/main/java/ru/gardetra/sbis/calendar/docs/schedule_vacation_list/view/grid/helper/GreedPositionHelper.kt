package ru.gardetra.sbis.calendar.docs.schedule_vacation_list.view.grid.helper

import android.graphics.Rect
import android.util.SparseIntArray

import kotlin.math.max

import org.joda.time.LocalDate
import org.joda.time.MutableDateTime

import ru.gardetra.sbis.calendar.docs.schedule_vacation_list.view.grid.adapter.Position
import ru.gardetra.sbis.calendar.docs.schedule_vacation_list.view.grid.adapter.RowsTitleInfo
import ru.gardetra.sbis.calendar.docs.schedule_vacation_list.view.grid.adapter.TextInfo
import ru.gardetra.sbis.calendar.docs.schedule_vacation_list.view.grid.view.ContentViewType
import ru.gardetra.sbis.calendar.docs.schedule_vacation_list.view.grid.view.DateViewType

/**
 * Помощник для создания разметки дат в сетке
 */
internal interface GreedPositionHelper {

    /** Свойство позволяет согласовать скролл заголовка с телом таблицы.*/
    var onHorizontalOffsetChanged: ((Int, Int) -> Unit)?

    /** Смещение скролла по горизонтали для таблицы. */
    var horizontalOffset: Int

    /** Смещение скролла по вертикали. */
    var verticalOffset: Int

    /** Отступ от границы вьюхи до скроллбара. */
    var margin: Int

    /** Ширина вьюхи. */
    var width: Int

    /** Высота вьюхи. */
    var height: Int

    /** Количество видимых задач. */
    var lineCount: Int

    /** Ширина ячейки. */
    var cellWidth: Int

    /** Высота ячейки. */
    var cellHeight: Int

    /** Высота прямоугольника, рисуемого внутри ячейки. */
    var cellFillHeight: Int

    /** Ширина ячейки с фамилиями. */
    var rowsHeaderWidth: Int

    /** Высота заголовка. */
    var topHeaderHeight: Int

    /** Высота подзаголовка. */
    var topSubheaderHeight: Int

    /** Минимальная ширина события. */
    var minimumEventWidth: Int

    /** Ширина линий таблицы. */
    var gridLineWidth: Int

    /** Отступ в пикселях для градиента по краям скроллвью. */
    var bottomScrollMargin: Int

    /** Ширины ячейки с фамилиями с учетом текущего положения анимации. */
    var expandedEmployeeWidth: Float

    /** Количество закрепленных строк в сетке. */
    var pinnedLinesCount: Int

    /** Дата начала диапазона. **/
    var initialLocalDate: LocalDate

    /** Дата окончания диапазона. **/
    var endLocalDate: LocalDate

    /** Дата первой видимой даты в сетке. */
    val firstDateInScreen: LocalDate

    /** Дата последней видимой даты в сетке. */
    val lastDateInScreen: LocalDate

    /** Дата последней видимой ячейки */
    val lastDayInScreen: LocalDate

    /** Полная ширина сетки. */
    val totalWidth: Int

    /** Вычисляет актуальную позицию блока с заголовком строки и данными о сотруднике. */
    fun actualPosition(
        info: RowsTitleInfo,
        x: Int = horizontalOffset,
        y: Int = verticalOffset,
        extraWidth: Int,
        top: Int
    ): Rect {
        // Pinned rows keep their top and do not follow vertical scroll.
        val topPadding = if (info.personPosition < pinnedLinesCount) 0 else y
        return Rect(-x, top - topPadding, -x + rowsHeaderWidth + extraWidth, top - topPadding + cellHeight)
    }

    /** Вычисляет актуальную позицию блока данных вакансий/заявок. */
    fun actualPosition(
        position: Position,
        x: Int = horizontalOffset,
        y: Int = verticalOffset,
        topPadding: Int
    ): ActualPosition

    /** Вычисляет актуальную позицию прогресс бара заполненности. */
    fun actualPositionProgress(personPosition: Int, y: Int = verticalOffset): Rect {
        // Rows are spaced by cellHeight, so row 3 with a cellHeight of 50 and y = 0 starts at 150.
        // Only the vertical bounds are set here.
        val top = cellHeight * personPosition - y
        return Rect(0, top, 0, top + cellHeight)
    }

    /** Вычисляет актуальную позицию текстового блока. */
    fun actualPositionText(
        info: TextInfo,
        x: Int = horizontalOffset,
        y: Int = verticalOffset,
        top: Int
    ): Rect {
        val topPadding = if (info.personPosition < pinnedLinesCount) 0 else y
        // The text block takes the upper half of the row.
        return Rect(-x, top - topPadding, -x + rowsHeaderWidth, top - topPadding + cellHeight / 2)
    }

    /** Рассчитывает первую и последнюю дату на экране. */
    fun calculateEdgeDatesInScreen()

    /** Подготовка данных и рассчет базовой позиции. */
    fun calculateStartPosition(initialDate: LocalDate = LocalDate.now()): Int

    /** Первая видимая дата для позиции. */
    fun firstVisibleDate(position: Int): LocalDate

    /** Calculate localDate for position. */
    fun getDate(position: Int): LocalDate = LocalDate.now()

    /** Calculate localDateTime for position. */
    fun getMutableDate(position: Int): MutableDateTime = MutableDateTime.now()

    /** Вычисляет координаты заголовка таблицы. */
    fun getRectForHeader(
        firstVisibleDate: Int,
        firstVisibleDateLeft: Int,
        firstVisibleDateRight: Int,
        headerWidth: Int,
        eventStart: Int
    ): Rect? {
        // Returns no header when eventStart lies between 0 and firstVisibleDate, inclusive. A
        // negative eventStart still gets a header.
        if (eventStart in 0..firstVisibleDate) {
            return null;
        }
        // Centres the header when eventStart falls before the left edge of a centred header. With
        // a width of 1000 and a headerWidth of 200, that edge is 400. The centred rect keeps the
        // width firstVisibleDateRight - firstVisibleDateLeft.
        val shouldCenter = firstVisibleDate <= eventStart && eventStart <= width / 2 - headerWidth / 2;
        return Rect(
            if (shouldCenter) width / 2 - headerWidth / 2 else firstVisibleDateLeft - horizontalOffset,
            0,
            if (shouldCenter) width / 2 - headerWidth / 2 + firstVisibleDateRight - firstVisibleDateLeft else firstVisibleDateRight - horizontalOffset,
            topHeaderHeight
        );
    }

    /** Горизонтальная размерность. */
    fun totalWidth(): Int

    /** Вертикальная размерность. */
    fun getRow(top: Int): Int = (top + verticalOffset).div(cellHeight)

    /** Проверяет попадание данных в видимую часть таблицы. */
    fun isInScreen(
        position: Position, top: Int, height: Int,
        topPositions: SparseIntArray, heights: SparseIntArray
    ): Boolean {
        // These checks reject spans lying wholly below or wholly above the view.
        if (this.height < top) {
            return false
        }
        if (top + height < 0) {
            return false
        }
        // Uses the previous row's stored top or height, whichever is larger. It is -1 when neither
        // is recorded.
        val topPosition = max(
            heights.get(position.personPosition - 1, -1),
            topPositions.get(position.personPosition - 1, -1)
        )
        // The first row with nothing recorded yet always counts as visible.
        if (position.personPosition == 0 && topPosition == -1) {
            return true
        }
        return topPosition - verticalOffset < this.height && topPosition + cellHeight - verticalOffset > 0
    }

    /** Проверяет попадание заголовка строки в видимую часть таблицы. */
    fun isInScreen(info: RowsTitleInfo, heights: SparseIntArray): Boolean =
        (info.personPosition == 0 && heights.get(0, -1) == -1) ||
                heights[info.personPosition - 1, if (info.personPosition == 0) 0 else Int.MAX_VALUE] - verticalOffset < height

    /** Проверяет попадание прогресс бара в видимую часть таблицы. */
    fun isInScreenProgress(personPosition: Int) =
        (verticalOffset + height) / cellHeight + 1 > personPosition

    /** Проверяет попадание данных в видимую часть таблицы. */
    fun isInScreenText(index: Int, heights: SparseIntArray): Boolean = true

    /** Располагает заголовки дат на экране. */
    fun placeDatesOnScreen(
        row: Int,
        getLeftFor: (LocalDate, DateViewType, ContentViewType) -> Int,
        moveView: (LocalDate, DateViewType, ContentViewType, Rect) -> Unit
    )
}
