/*
 * Lays children out in a grid of square cells whose side is the content width divided by the
 * column count. buildLayoutPositions, cached per child count, uses calculateColsCount to choose
 * two or three columns and whether the first child spans two rows, then lists one cell per child
 * in child order. onMeasure measures each visible child exactly to its cell and sets the height to
 * the row count times the cell side, whatever the height spec. onLayout places children by the
 * same positions, insetting each by its margins.
 */
package ru.gardetra.sbis.design.files_picker.impl.ui.list

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import ru.gardetra.sbis.design.theme.global_variables.Offset
import ru.gardetra.sbis.design.utils.isDebug
import timber.log.Timber

internal class FilesPickerPortraitTabsContainer @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0

): FilesPickerTabsContainer(context, attrs, defStyleAttr) {

    /**
     * Кэш по количеству view для layout-сетки
     */
    private val layoutPositions: MutableMap<Int, Positions> = mutableMapOf()

    /**
     * Each side of a default child gets half of X2S, so neighbouring children end up X2S apart.
     */
    private val paddings by lazy { Offset.X2S.getDimenPx(context) / 2 }

    private fun buildLayoutPositions(childCount: Int): Positions {
        return layoutPositions.getOrPut(childCount) {
            // With these arguments, 3 children give two columns with a spanning first child, 4
            // give a 2×2 grid, 5 give three columns with a spanning first child, and 6 give a 3×2
            // grid.
            val (cols, isLastSquare) = calculateColsCount(2, 3, childCount, 2)
            val layoutPositions = mutableListOf<LayoutPosition>()
            if (isLastSquare) {
                // Первая view занимает две строки в первой колонке
                layoutPositions += LayoutPosition(0, 0, 2)
                // Walks cells row by row from (0,1), skipping (1,0), which the first child covers;
                // for 3 children in two columns this yields (0,1) then (1,1).
                var row = 0
                var count = 1
                var col = 1
                while (count < childCount) {
                    // Ячейка под первой view занята ей самой
                    if (!(row == 1 && col == 0)) {
                        layoutPositions += LayoutPosition(row, col, 1)
                        count++
                    }
                    col++
                    if (col >= cols) {
                        col = 0
                        row++
                    }
                }
            } else {
                var colIndex = 0
                var count = 0
                // colIndex advances after each full row and is passed as the row, count as the
                // column; 4 children in two columns give (0,0), (0,1), (1,0), (1,1).
                for (rowIndex in 0 until childCount) {
                    layoutPositions += LayoutPosition(colIndex, count, 1)
                    count++
                    if (count >= cols) {
                        count = 0
                        colIndex++
                    }
                }
            }
            cols to layoutPositions
        }
    }

    override fun checkLayoutParams(p: ViewGroup.LayoutParams?): Boolean {
        // Only margin params pass, so the casts in onMeasure and onLayout hold; addView converts
        // any others through generateLayoutParams(p).
        return p is MarginLayoutParams
    }

    override fun generateDefaultLayoutParams(): ViewGroup.LayoutParams {
        // Used for children added without params; the MATCH_PARENT sizes do not matter because
        // onMeasure sizes each child to its cell.
        return MarginLayoutParams(
            MATCH_PARENT,
            MATCH_PARENT,
        ).also {
            it.leftMargin = paddings
            it.topMargin = paddings
            it.rightMargin = paddings
            it.bottomMargin = paddings
        }
    }

    override fun generateLayoutParams(attrs: AttributeSet?): ViewGroup.LayoutParams {
        return MarginLayoutParams(context, attrs)
    }

    override fun generateLayoutParams(p: ViewGroup.LayoutParams?): ViewGroup.LayoutParams {
        return MarginLayoutParams(p)
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        val childCount = this.childCount
        if (childCount == 0) {
            return
        }

        val (cols, positions) = buildLayoutPositions(childCount)

        // Вычисляем ширину/высоту ячейки один раз
        val cellSize = ((width - paddingLeft - paddingRight) / cols)

        val paddingLeft = paddingLeft
        val paddingTop = paddingTop

        repeat(childCount) { index ->
            val child = getChildAt(index)
            if (child.visibility == GONE) {
                // A GONE child keeps its index in positions, so its cell stays empty instead of
                // going to the next child.
                return@repeat
            }

            val pos = positions[index]
            val lp = child.layoutParams as MarginLayoutParams

            // Example: 720 px content width, two columns and 4 px margins give 360 px cells; the
            // child at (1,1) spans 364 to 716 on both axes, and a rowSpan 2 child at (0,0) runs
            // from 4 to 716 vertically.
            val left = paddingLeft + (pos.col * cellSize) + lp.leftMargin
            val top = paddingTop + (pos.row * cellSize) + lp.topMargin
            val right = left + cellSize - lp.leftMargin - lp.rightMargin
            val bottom = top + (pos.rowSpan * cellSize) - lp.topMargin - lp.bottomMargin

            child.layout(left, top, right, bottom)
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val widthAvailable = MeasureSpec.getSize(widthMeasureSpec)
        val widthMode = MeasureSpec.getMode(widthMeasureSpec)

        // Ширина не ограничена, измеряем стандартным способом
        if (widthMode == MeasureSpec.UNSPECIFIED) {
            return super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        }

        val childCount = this.childCount
        // With no children no grid is built. The height is the paddings alone.
        if (childCount == 0) {
            val height = paddingTop + paddingBottom
            return setMeasuredDimension(widthAvailable, height)
        }

        val (cols, positions) = buildLayoutPositions(childCount)
        // Debug builds throw when the positions count differs from the child count; other builds
        // log it and carry on.
        if (positions.size != childCount) {
            val error = IllegalArgumentException("Failed requirement")
            if (isDebug()) {
                throw error
            }
            Timber.e(error)
        }

        val cellSize = ((widthAvailable - paddingLeft - paddingRight) / cols)

        // Первый проход: измерение view
        repeat(childCount) { index ->
            val viewAt = positions[index]
            val child = getChildAt(index)
            if (child.visibility != GONE) {
                val lp = child.layoutParams as MarginLayoutParams

                // Clamping at zero keeps margins wider than a cell from producing a negative spec
                // size.
                val childWidth = (cellSize - lp.leftMargin - lp.rightMargin)
                    .coerceAtLeast(0)
                val childHeight = (cellSize * viewAt.rowSpan - lp.topMargin - lp.bottomMargin)
                    .coerceAtLeast(0)

                // Измеряем ребёнка с фиксированными размерами ячейки
                child.measure(
                    MeasureSpec.makeMeasureSpec(childWidth, MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(childHeight, MeasureSpec.EXACTLY)
                )
            }
        }

        // Находим максимальное количество строк
        var maxRows = positions.maxOf { it.row + it.rowSpan }

        val totalWidth = widthAvailable
        // Example: 3 children at 720 px width span 2 rows, giving 720 plus vertical padding;
        // FilesPickerListView reads this as its content height in portrait.
        val totalHeight = maxRows * cellSize + paddingTop + paddingBottom

        setMeasuredDimension(totalWidth, totalHeight)
    }

    /**
     * Позиция view в сетке.
     * @param row ряд во вью, указывает на нулевой индекс в сетке.
     * @param col колонка во вью, указывает на нулевой индекс в сетке.
     * @param rowSpan количество рядов, которое занимает вью. 1 если вью занимает одну ячейку в сетке.
     */
    data class LayoutPosition(
        val row: Int,
        val col: Int,
        val rowSpan: Int = 1
    )
}
