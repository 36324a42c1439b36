/*
 * Default methods that paint the schedule grid onto a Canvas using the positions kept in
 * GreedPositionHelper. drawGreed stores the view size in the helper and paints each visible cell
 * in a color from cellBackgroundSelector. It then paints the pinned band with its pinned cells,
 * and finally the clicked-cell highlight. drawShadow darkens the edge under the pinned rows, and
 * the shadow grows stronger as vertical scrolling increases. Both drawing methods read state from
 * the passed FreePositionGreedView. updateOffsets instead writes to this object's own helper and
 * then calls invalidate.
 */
package ru.gardetra.sbis.calendar.schedule.view

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.util.TypedValue
import androidx.annotation.MainThread
import kotlin.math.min
import org.joda.time.LocalDate
import org.joda.time.MutableDateTime
import ru.gardetra.sbis.calendar.schedule.helper.GreedPositionHelper

private typealias EmployeeOffset = PositionOffset

/**
 * Делегат отрисовки свободной сетки расписания и получения отступов от края внутри нее.
 */
internal interface DrawGreedDelegate : OnOffsetChange {

    /**
     * Shared state: updateOffsets writes the scroll offsets, drawGreed writes the size, and every
     * drawing method reads its geometry from here.
     */
    val greedPositionHelper: GreedPositionHelper

    /** Координаты нажатой ячейки. */
    var clickedOffset: Int?

    /** Дата нажатой ячейки. */
    var clickedDate: LocalDate?

    /** Признак прорисовки фиксированной сетки. */
    var drawFixedEmployerGrid: Boolean

    /** Функция для получения цвета ячейки по дате и индексу ячейки. */
    var cellBackgroundSelector: (MutableDateTime, Int) -> Int

    /** Отступ ячейки слева и справа. */
    val paddingLeftRight: Int

    /** Объект для отрисовки ячейки. */
    val paintCell: Paint

    /** Объект для отрисовки по-умолчанию. */
    val paint: Paint

    /** Объект для отрисовки пиннед ячеек. */
    val paintPinned: Paint

    /** Тень между пинед и непинед областями. */
    val shadow: Drawable

    /**
     * Отрисовывает видимую на экране сетку.
     * @param canvas холст для отрисовки
     * @param employeeOffset отступ от левого края сотрудника
     */
    fun drawGreed(
            view: FreePositionGreedView,
            canvas: Canvas,
            @EmployeeOffset employeeOffset: Int
    ) {

        // The unfilled part of a cell is split evenly above and below. For example, cellHeight 48
        // and cellFillHeight 40 give a padding of 4, so the rectangle runs from top+4 to bottom-4.
        val cellFreeHeight =
                view.greedPositionHelper.cellHeight - view.greedPositionHelper.cellFillHeight

        val verticalPadding = cellFreeHeight / 2
        // The size is set before drawCells so that the helper works from the view's current
        // dimensions.
        view.greedPositionHelper.width = view.width
        view.greedPositionHelper.height = view.height
        // The date is looked up at the padded left edge of the cell. The rectangle is narrowed by
        // paddingLeftRight on each side and shifted right by employeeOffset.
        view.greedPositionHelper.drawCells { column, top, left, bottom, right ->
            val date = view.greedPositionHelper.getMutableDate((view.paddingLeftRight + left).toInt())

            val color = view.cellBackgroundSelector(date, column)
            view.paintCell.color = color
            canvas.drawRect(
                    left + view.paddingLeftRight + employeeOffset,
                    verticalPadding + top,
                    right - view.paddingLeftRight + employeeOffset,
                    bottom - verticalPadding,
                    view.paintCell
            )
        }

        // A pinned band as high as all pinned rows runs from the rows header to the right edge. The pinned cells
        // are drawn over it.
        if (view.greedPositionHelper.pinnedLinesCount > 0) {
            // Band height is cellHeight times pinnedLinesCount; for example, 48 × 2 gives 96.
            canvas.drawRect(
                    view.greedPositionHelper.rowsHeaderWidth.toFloat(),
                    0f,
                    view.width.toFloat(),
                    view.greedPositionHelper.cellHeight.toFloat() * view.greedPositionHelper.pinnedLinesCount,
                    view.paintPinned
            )
            view.greedPositionHelper.drawPinned { _, top, left, bottom, right ->
                val date = view.greedPositionHelper.getMutableDate((view.paddingLeftRight + left).toInt())

                // Pinned cells always pass column 0 to the color selector.
                val color = view.cellBackgroundSelector(date, 0)
                view.paintCell.color = color
                canvas.drawRect(
                        left + view.paddingLeftRight + employeeOffset,
                        verticalPadding + top,
                        right - view.paddingLeftRight + employeeOffset,
                        bottom - verticalPadding,
                        view.paintCell
                )
            }
        }
        // Drawn last so the highlight sits on top of the cell backgrounds.
        drawClickedCell(view, employeeOffset, verticalPadding, canvas)
    }

    private fun drawClickedCell(
            view: FreePositionGreedView,
            @EmployeeOffset offset: Int,
            paddingVertical: Int,
            canvas: Canvas
    ) {
        // All three conditions must hold; a clickedOffset of 0 draws nothing.
        if (view.clickedDate != null && view.clickedOffset != null && view.clickedOffset!! > 0) {
            // Converts the date's grid position into screen x by subtracting the horizontal
            // scroll.
            val left =
                    view.greedPositionHelper.calculateStartPosition(view.clickedDate!!).toFloat() - view.greedPositionHelper.horizontalOffset
            // Integer division snaps the click to the top of its row. For example, offset 130 with
            // cellHeight 48 gives 2 × 48 = 96, and then the vertical scroll is subtracted.
            val top =
                    (view.clickedOffset!! / view.greedPositionHelper.cellHeight *
                            view.greedPositionHelper.cellHeight - view.greedPositionHelper.verticalOffset).toFloat()

            canvas.drawRect(
                    view.paddingLeftRight + left + offset,
                    paddingVertical + top,
                    left + view.greedPositionHelper.cellWidth - view.paddingLeftRight + offset,
                    top + view.greedPositionHelper.cellHeight - paddingVertical,
                    view.paintPinned
            )
        }
    }

    /**
     * Рисует тень отделяющую область зафиксированных событий от остального содержимого сетки.
     */
    fun drawShadow(view: FreePositionGreedView, canvas: Canvas?) {
        // With no vertical scroll there is nothing under the pinned rows, so no shadow is drawn.
        if (view.greedPositionHelper.verticalOffset > 0) {
            val heightDp = 4
            val alphaStepDp = 5
            val maxAlpha = 255
            val height = TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP, heightDp.toFloat(),
                    view.context.resources.displayMetrics
            )
            val alphaStep = TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP, alphaStepDp.toFloat(),
                    view.context.resources.displayMetrics
            ).toInt()

            val pinLinesHeight =
                    view.greedPositionHelper.cellHeight.toFloat() * view.greedPositionHelper.pinnedLinesCount
            // alphaStep is 5dp in pixels. At density 2 the step is 10, so an offset of 10 gives
            // alpha 100, and from offset 26 on the alpha is capped at 255.
            view.shadow.alpha = min(view.greedPositionHelper.verticalOffset * alphaStep, maxAlpha)
            // The shadow is 4dp tall, spans the full width, and starts at the bottom of the pinned
            // rows.
            view.shadow.setBounds(
                    0,
                    pinLinesHeight.toInt(),
                    view.width,
                    (pinLinesHeight + height).toInt()
            )
            // canvas must not be null whenever a shadow is drawn, otherwise !! throws.
            view.shadow.draw(canvas!!)
        }
    }

    @MainThread
    override fun updateOffsets(@Offset horizontal: Int, @Offset vertical: Int) {
        // Writes to this object's own helper, while the draw methods read
        // view.greedPositionHelper.
        greedPositionHelper.horizontalOffset = horizontal
        greedPositionHelper.verticalOffset = vertical
        invalidate()
    }

    /**
     * Called after offsets change; the implementer supplies the actual redraw request.
     */
    fun invalidate()
}
