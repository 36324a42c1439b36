/*
 * Lays out the visible child views in a grid of three equal-width columns and grows its own height
 * to fit the number of rows. onMeasure derives one cell size from the measured width and the
 * parent's height, then measures every visible child exactly to that cell minus its margins.
 * onLayout recomputes the cell height from the final height and places children row by row in the
 * same order. Default layout params give each child the same margin on all sides, so neighbouring
 * cells are separated by the sum of two margins.
 */
package ru.gardetra.sbis.design.files_picker.impl.ui.list

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isGone
import ru.gardetra.sbis.design.theme.global_variables.Offset
import kotlin.math.ceil

/**
 * Лэйаут вкладок для альбомной ориентации экрана.
 */
internal class FilesPickerLandscapeTabsContainer @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FilesPickerTabsContainer(context, attrs, defStyleAttr) {

    /**
     * Half of the X2S offset in pixels, used for every margin in the default layout params; it is
     * lazy because it needs the context's resources.
     */
    private val paddings by lazy { Offset.X2S.getDimenPx(context) / 2 }
    /**
     * Largest cell height computed so far; onMeasure never lets the cell height drop below it for
     * the life of this instance.
     */
    private var lastCellHeight = 0

    /**
     * Rows needed for count cells, rounded up: 7 tabs give ceil(7 / 3) = 3 rows, and 0 gives 0.
     */
    private fun rowCount(count: Int): Int = ceil(count / COLUMN_COUNT.toFloat()).toInt()

    override fun generateDefaultLayoutParams(): LayoutParams {
        return MarginLayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        ).apply {
            leftMargin = paddings
            topMargin = paddings
            rightMargin = paddings
            bottomMargin = paddings
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val width = MeasureSpec.getSize(widthMeasureSpec)
        val mode = MeasureSpec.getMode(widthMeasureSpec)
        when (mode) {
            // Without a width limit there is nothing to split into columns, so measuring falls
            // back to the parent class.
            MeasureSpec.UNSPECIFIED -> super.onMeasure(widthMeasureSpec, heightMeasureSpec)
            else -> {
                val count = childCount
                // For example, width 900 with no padding gives cells 300 wide; any remainder from
                // integer division stays unused at the right.
                val w = (width - paddingLeft - paddingRight) / COLUMN_COUNT
                // Высота ячейки - половина высоты родителя, без родителя - ширина ячейки.
                val oldHeight = (parent as? View)?.measuredHeight?.div(2)
                // Высота ячейки не уменьшается относительно ранее вычисленной.
                val h = (oldHeight ?: w).let {
                    // Parent height 800 gives 400; if the parent later measures 600, the computed
                    // 300 is below 400 and 400 is kept.
                    if (it < lastCellHeight) {
                        lastCellHeight
                    } else {
                        lastCellHeight = it
                        it
                    }
                }

                for (index in 0 until count) {
                    val child = getChildAt(index)
                    // Gone children are neither measured nor counted toward rows.
                    if (child.isGone) continue

                    val params = child.layoutParams as MarginLayoutParams
                    // coerceAtLeast below keeps the spec non-negative when margins are larger than
                    // the cell.
                    val wChild = w - params.run { leftMargin + rightMargin }
                    val hChild = h - params.run { topMargin + bottomMargin }
                    child.measure(
                        MeasureSpec.makeMeasureSpec(wChild.coerceAtLeast(0), MeasureSpec.EXACTLY),
                        MeasureSpec.makeMeasureSpec(hChild.coerceAtLeast(0), MeasureSpec.EXACTLY)
                    )
                }

                val visibleCount = (0 until count).count { !getChildAt(it).isGone }
                // Four visible tabs with cell height 400 give 2 rows, so the height is 800 plus
                // the vertical padding.
                setMeasuredDimension(width, h * rowCount(visibleCount) + paddingTop + paddingBottom)
            }
        }
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        val count = childCount
        val visibleCount = (0 until count).count { !getChildAt(it).isGone }
        // This also avoids dividing by zero rows below.
        if (visibleCount == 0) return

        val w = (width - paddingLeft - paddingRight) / COLUMN_COUNT
        // The cell height is taken from the final height, so if the parent assigned a height other
        // than the measured one, the rows share it evenly.
        val h = (height - paddingTop - paddingBottom) / rowCount(visibleCount)
        var row = 0
        var col = 0

        for (index in 0 until count) {
            val child = getChildAt(index)
            if (child.isGone) continue

            val params = child.layoutParams as MarginLayoutParams
            val childLeft = paddingLeft + col * w + params.leftMargin
            val childTop = paddingTop + row * h + params.topMargin
            child.layout(
                childLeft,
                childTop,
                childLeft + w - params.run { leftMargin + rightMargin },
                childTop + h - params.run { topMargin + bottomMargin }
            )

            // After the third column, placement wraps to the first column of the next row.
            if (++col == COLUMN_COUNT) {
                col = 0
                row++
            }
        }
    }

    companion object {
        private const val COLUMN_COUNT = 3
    }
}
