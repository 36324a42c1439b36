package ru.gardetra.sbis.design.files_picker.impl.ui.list

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import ru.gardetra.sbis.design.theme.global_variables.Offset
import ru.gardetra.sbis.design.theme.res.SbisDimen
import kotlin.math.ceil

/**
 * Кастомный контейнер вкладок для планшета: первый дочерний элемент занимает всю ширину,
 * остальные располагаются в [COLUMNS_COUNT] колонки.
 *
 * @constructor
 * @param context               контекст
 * @param attrs                 [AttributeSet], использовающийся для получения атрибутов из XML
 * @param defStyleAttr          стиль по умолчанию в контексте темы
 * @param visibleAreaHeight     высота видимой области списка вкладок (включая первый элемент)
 *
 * @see FilesPickerTabsContainer
 */
internal class FilesPickerTabletTabsContainer @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    private val visibleAreaHeight: Int = 0 // высота видимой области списка вкладок (включая первый элемент)
) : FilesPickerTabsContainer(context, attrs, defStyleAttr) {

    companion object {
        private const val COLUMNS_COUNT = 2
    }

    /**
     * Half of the X2S offset is set as the margin on every side of each child. Two neighbouring
     * cells are therefore separated by a full X2S gap, while the container edges get only half.
     */
    private val paddings by lazy {
        Offset.X2S.getDimenPx(context) / 2
    }

    /**
     * This is the fixed slot for the first item. Its top and bottom margins are taken out of this
     * height, so the card itself is shorter than 132dp.
     */
    private val firstItemHeightPx: Int by lazy {
        SbisDimen.Dp(132).getDimenPx(context)
    }

    override fun generateDefaultLayoutParams(): LayoutParams {
        // MATCH_PARENT is never read, because onMeasure and onLayout size the children themselves;
        // only the margins matter. The MarginLayoutParams casts below depend on children getting
        // these params.
        return MarginLayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT).apply {
            leftMargin = paddings
            topMargin = paddings
            rightMargin = paddings
            bottomMargin = paddings
        }
    }

    /**
     * Расставляет первый дочерний элемент на всю ширину, а остальные - по [COLUMNS_COUNT] в строке.
     * Высота остальных элементов определяется [visibleAreaHeight] за вычетом высоты первого элемента
     * и количеством строк.
     */
    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        val childCount = childCount
        // The getChildAt(0) call below needs at least one child.
        if(childCount == 0) return

        val availableSpace = width - paddingLeft - paddingRight

        // Первый дочерний элемент располагается на всю ширину
        val firstChild: View = getChildAt(0)
        if (firstChild.visibility != GONE) {
            val params = firstChild.layoutParams as MarginLayoutParams

            val occupiedWidth = availableSpace - params.leftMargin - params.rightMargin

            val l = paddingLeft + params.leftMargin
            val t = paddingTop + params.topMargin
            val r = l + occupiedWidth
            val b = t + firstItemHeightPx - params.topMargin - params.bottomMargin

            firstChild.layout(l, t, r, b)
        }

        // Each column gets half of the inner width, and each child subtracts its own margins from
        // that. An odd inner width leaves one pixel unused.
        val occupiedWidth = availableSpace / 2 // 2 дочерних элемента на строку

        // В зависимости от количества дочерних элементов определяется высота дочерних элементов
        val areaHeight: Int = visibleAreaHeight - paddingTop - paddingBottom - firstItemHeightPx

        // Half the visible grid items is the number of grid rows. Above 2 rows (5 or more grid items) a
        // cell is a third of areaHeight, otherwise a half. For example, with areaHeight 600, 3–4
        // items get 300px each and 5–6 items get 200px.
        val occupiedHeight = ((1 until childCount).count { getChildAt(it).visibility != GONE } / 2f).run {
            if (this > 2) areaHeight / 3
            else areaHeight / 2
        }

        // row - индекс строки, column - индекс столбца, occupiedWidth - ширина ячейки, occupiedHeight - высота ячейки
        var row = 0
        var column = 0
        for (i in 1 until childCount) { // начиная с 1, так как первый дочерний элемент расположен отдельно
            val child = getChildAt(i)
            if(child.visibility != GONE) {
                val params = child.layoutParams as MarginLayoutParams

                val l = paddingLeft + column * occupiedWidth + params.leftMargin
                // firstItemHeightPx is added even when the first child is GONE, so the grid always
                // starts below that slot.
                val t = paddingTop + row * occupiedHeight + params.topMargin + firstItemHeightPx
                val r = l + occupiedWidth - params.leftMargin - params.rightMargin
                val b = t + occupiedHeight - params.topMargin - params.bottomMargin

                child.layout(l, t, r, b)

                // Only visible children advance the column, so a GONE item leaves no hole.
                if (++column == COLUMNS_COUNT) {
                    row++
                    column = 0
                }
            }
        }

    }

    /**
     * Измеряет первый дочерний элемент и остальные элементы сетки
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val widthSize = MeasureSpec.getSize(widthMeasureSpec)
        val widthMode = MeasureSpec.getMode(widthMeasureSpec)
        // For an UNSPECIFIED width this falls back to the default View measurement, which does not
        // measure the children.
        if (widthMode == MeasureSpec.UNSPECIFIED) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
            return
        }

        val childCount = childCount
        // With no children nothing is measured, and the height is the vertical
        // padding only.
        if(childCount == 0) {
            setMeasuredDimension(widthSize, paddingTop + paddingBottom)
            return
        }

        val availableSpace = widthSize - paddingLeft - paddingRight

        // Первый дочерний элемент измеряется на всю ширину
        val firstChild: View = getChildAt(0)
        if (firstChild.visibility != GONE) {
            val params = firstChild.layoutParams as MarginLayoutParams

            val occupiedWidth = availableSpace - params.leftMargin - params.rightMargin

            // The size is clamped to 0 because margins larger than the available space would
            // otherwise produce a negative size.
            val occupiedWidthSpec = MeasureSpec.makeMeasureSpec(occupiedWidth.coerceAtLeast(0), MeasureSpec.EXACTLY)
            val occupiedHeightSpec = MeasureSpec.makeMeasureSpec(
                (firstItemHeightPx - params.topMargin - params.bottomMargin).coerceAtLeast(0),
                MeasureSpec.EXACTLY
            )

            firstChild.measure(occupiedWidthSpec, occupiedHeightSpec)
        }

        val occupiedWidth = availableSpace / 2 // 2 дочерних элемента на строку

        // В зависимости от количества дочерних элементов определяется высота дочерних элементов
        val areaHeight: Int = visibleAreaHeight - paddingTop - paddingBottom - firstItemHeightPx

        // This may be fractional. ceil() below turns 2.5 rows into 3 for the height.
        val rows = (1 until childCount).count { getChildAt(it).visibility != GONE } / 2f
        val occupiedHeight = if (rows > 2) areaHeight / 3
        else areaHeight / 2

        for (i in 1 until childCount) { // начиная с 1, так как первый дочерний элемент измерен отдельно
            val child: View = getChildAt(i)
            if(child.visibility != GONE) {
                val params = child.layoutParams as MarginLayoutParams

                val occupiedWidth = occupiedWidth - params.leftMargin - params.rightMargin
                val occupiedHeight = occupiedHeight - params.topMargin - params.bottomMargin

                val occupiedWidthSpec = MeasureSpec.makeMeasureSpec(occupiedWidth.coerceAtLeast(0), MeasureSpec.EXACTLY)
                val occupiedHeightSpec = MeasureSpec.makeMeasureSpec(occupiedHeight.coerceAtLeast(0), MeasureSpec.EXACTLY)

                child.measure(occupiedWidthSpec, occupiedHeightSpec)
            }
        }
        // Example with areaHeight 600: 4 grid items give 2 rows of 300, so the total is
        // visibleAreaHeight. 7 items give 3.5 rows, which is more than 2, so cells are 200 and
        // ceil gives 4 rows = 800, taller than the visible area.
        setMeasuredDimension(
            widthSize,
            (firstItemHeightPx + ceil(rows) * occupiedHeight + paddingTop + paddingBottom).toInt()
        )
    }
}
