package ru.gardetra.sbis.widget_player.widget.column

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.PixelFormat
import android.graphics.drawable.Drawable
import android.view.View
import android.view.View.MeasureSpec.EXACTLY
import android.view.View.MeasureSpec.makeMeasureSpec
import android.view.ViewGroup
import android.widget.LinearLayout
import kotlin.math.max

/**
 * View контейнера блоков, который заполняет всю доступную ширину.
 * Отображает блоки горизонтально или вертикально.
 *
 * @property defaultItemProportion   размер пропорции по умолчанию.
 * @property gapSize                 размер зазора между колонками.
 */
@SuppressLint("ViewConstructor")
internal class ColumnLayoutView(
    context: Context,
    private val defaultItemProportion: Int,
    private val gapSize: Int
) : LinearLayout(context) {

    sealed interface Orientation {
        /** Горизонтальное расположение. */
        data class Horizontal(val minimalColumnWidth: Int) : Orientation

        /** Вертикальное расположение. */
        data object Vertical : Orientation
    }

    private var proportionSum = 0
    private var proportions: List<Int> = emptyList()
    private var columnOrientation: Orientation = Orientation.Vertical

    init {
        // Each divider adds gapSize between neighbouring children and none at the edges, which is
        // why calculateColumnSize subtracts exactly childCount - 1 gaps.
        showDividers = SHOW_DIVIDER_MIDDLE
        dividerDrawable = DividerDrawable(gapSize)
        // Applies the default Vertical value so the LinearLayout orientation matches
        // columnOrientation from the start.
        setColumnOrientation(columnOrientation)
    }

    /**
     * Установит ориентацию для колонок.
     *
     * @param columnOrientation - ориентация
     */
    fun setColumnOrientation(columnOrientation: Orientation) {
        this.columnOrientation = columnOrientation
        orientation = when (columnOrientation) {
            is Orientation.Horizontal -> HORIZONTAL
            is Orientation.Vertical -> VERTICAL
        }
    }

    /**
     * Установить пропорции для колонок контейнера.
     *
     * @param proportions список пропорций колонок
     */
    fun setColumnProportions(proportions: List<Int>) {
        setProportions(proportions)
    }

    /**
     * Вычисляет размер колонки на основе пропорций и размеров контейнера.
     *
     * @param proportionSum - сумма всех пропорций
     * @param proportion - текущая пропорция
     * @param container - текущий контейнер
     * @param containerSize - размер контейнера
     */
    private fun calculateColumnSize(
        proportionSum: Int,
        proportion: Int,
        container: ColumnLayoutView,
        containerSize: Int
    ): Int {
        // Gaps are taken out before sharing the space. For example, size 1000, gap 20 and 3
        // children leave 960 for the columns.
        val containerContentSize = containerSize - container.gapSize * (container.childCount - 1)
        // This equals proportion / proportionSum. For example, proportion 1 of sum 4 gives 0.25,
        // so 960 gives 240.
        val widthProportion = 100f / proportionSum * proportion / 100f
        // The result is truncated, so the columns together may come out a few pixels short of the
        // content size.
        return (containerContentSize * widthProportion).toInt()
    }

    /**
     * Установить пропорции
     *
     * @param value - пропорции колонок
     */
    private fun setProportions(value: List<Int>) {
        // Lists are compared by content, so passing an equal list does not trigger a relayout.
        if (proportions != value) {
            proportions = value
            proportionSum = proportions.sum()
            requestLayout()
        }
    }

    /**
     * LinearLayout calls this for each child. Here the size along the main axis comes from the
     * child's proportion instead of its layout params.
     */
    override fun measureChildWithMargins(
        child: View,
        parentWidthMeasureSpec: Int,
        widthUsed: Int,
        parentHeightMeasureSpec: Int,
        heightUsed: Int
    ) {
        // If no proportions are set, or they sum to zero, every child counts as
        // defaultItemProportion and the columns come out equal.
        val proportionSum = if (proportionSum > 0) {
            proportionSum + max(0, childCount - proportions.size) * defaultItemProportion
        } else {
            childCount * defaultItemProportion
        }
        val index = indexOfChild(child)
        // Children beyond the end of the list fall back to the default proportion.
        val proportion = if (index in proportions.indices) proportions[index] else defaultItemProportion
        val params = child.layoutParams as ViewGroup.MarginLayoutParams
        // Margins are cleared on every measure so that only the divider gap separates the columns.
        params.setMargins(0,0,0,0)

        val hPadding = paddingStart + paddingEnd
        val vPadding = paddingTop + paddingBottom
        val childWidthSpec: Int
        val childHeightSpec: Int
        when (val orientation = columnOrientation) {
            is Orientation.Horizontal -> {
                val size = MeasureSpec.getSize(parentWidthMeasureSpec)
                if (size > 0) {
                    var w = calculateColumnSize(proportionSum, proportion, this, size - hPadding)
                    // The minimum is applied after the padding is taken out, so the columns
                    // together can still be wider than the container.
                    w = max(w, orientation.minimalColumnWidth)
                    childWidthSpec = makeMeasureSpec(w, EXACTLY)
                } else { // определеяем размер по содержимому
                    childWidthSpec =
                        getChildMeasureSpec(parentWidthMeasureSpec, hPadding + widthUsed, params.width)
                }
                childHeightSpec = getChildMeasureSpec(parentHeightMeasureSpec, vPadding + heightUsed, params.height)
            }
            is Orientation.Vertical -> {
                childWidthSpec = getChildMeasureSpec(parentWidthMeasureSpec, hPadding + widthUsed, params.width)
                val size = MeasureSpec.getSize(parentHeightMeasureSpec)
                if (size > 0) {
                    // The padding is subtracted once for the whole container, not from each
                    // column.
                    val h = calculateColumnSize(proportionSum, proportion, this, size - vPadding)
                    childHeightSpec = makeMeasureSpec(h, EXACTLY)
                } else { // определеяем размер по содержимому
                    childHeightSpec = getChildMeasureSpec(parentHeightMeasureSpec, vPadding + heightUsed, params.height)
                }
            }
        }
        child.measure(childWidthSpec, childHeightSpec)
    }

    /**
     * Статичный drawable для разделителя между колонками
     *
     * @property size размер отсупа в px
     */
    internal class DividerDrawable(private val size: Int) : Drawable() {

        /**
         * Nothing is drawn. Only the intrinsic size matters, because it sets the gap.
         */
        override fun draw(canvas: Canvas) {}
        override fun getIntrinsicHeight(): Int = size
        override fun getIntrinsicWidth(): Int = size
        override fun setAlpha(alpha: Int) {}
        override fun setColorFilter(colorFilter: ColorFilter?) {}

        @Deprecated("Deprecated in Java",
            ReplaceWith("PixelFormat.TRANSLUCENT", "android.graphics.PixelFormat")
        )
        override fun getOpacity(): Int = PixelFormat.TRANSLUCENT
    }
}
