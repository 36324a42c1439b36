/*
 * Draws a legend header: a one-line title on the left and a row of columns on the right, each with
 * a value and an optional name above it. Assigning state rebuilds the title and column text
 * layouts, keeps them registered with AccessibilityTool, and requests layout or redraw only when
 * something changed. onMeasure fits the columns from the last one backwards into the available
 * width, limited by columnsRequiredSizes, and gives the rest to the title. onLayout then places
 * the columns right to left, and onDraw paints the prepared layouts.
 */
package ru.gardetra.sbis.design.design_pie_chart.pie.internal.legend

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.text.Layout
import android.text.TextUtils
import android.view.View
import ru.gardetra.sbis.design.custom_view_tools.TextLayout
import ru.gardetra.sbis.design.custom_view_tools.TextLayoutConfig
import ru.gardetra.sbis.design.custom_view_tools.utils.accessibility.AccessibilityTool
import ru.gardetra.sbis.design.design_pie_chart.R
import ru.gardetra.sbis.design.design_pie_chart.pie.internal.states.LegendState
import ru.gardetra.sbis.design.design_pie_chart.pie.internal.style.LegendHeaderViewStyleHolder
import ru.gardetra.sbis.design.utils.isDebug
import timber.log.Timber

/**
 * Вью шапки легенды.
 */
@SuppressLint("ViewConstructor")
internal class LegendHeaderView(
    context: Context,
    private val styleHolder: LegendHeaderViewStyleHolder,
) : View(context), LegendItemViewWithColumns<LegendHeaderView.ColumnTextLayout> {

    /**
     * Only horizontal padding is set, because vertical positions come from the style's line
     * heights.
     */
    init {
        id = R.id.design_pie_chart_view_legend_header_id
        setPadding(
            styleHolder.horizontalPadding,
            0,
            styleHolder.horizontalPadding,
            0
        )
    }

    /** Состояние, которое непосредственно отображается. */
    var state: LegendState.HeaderState = LegendState.HeaderState()
        set(value) {
            // Обновление текста заголовка
            val textChanged = value.title != field.title && titleTextLayout.configure {
                // configure runs only when the title differs. A null title becomes empty text, and
                // with isVisibleWhenBlank = false that hides the title in measure, layout and
                // draw.
                text = value.title?.run { getString(context) } ?: ""
            }
            // Each kind of change raises both flags, so one assignment causes at most one
            // requestLayout and one invalidate.
            var needLayout = textChanged
            var needInvalidate = textChanged
            // Обновление колонок данных
            if (value.columns != field.columns) {
                needLayout = true
                needInvalidate = true
                updateColumns(value.columns)
            }
            if (value.columnsNamesEnabled != field.columnsNamesEnabled) {
                needLayout = true
                needInvalidate = true
            }

            // The field is stored after all comparisons with the old state, and before
            // requestLayout, because onMeasure and onLayout read state.columnsNamesEnabled.
            field = value
            if (needLayout) requestLayout()
            if (needInvalidate) invalidate()
        }


    /**
     * Single line, ellipsized at the end. It is registered as this view's initial accessibility
     * node, and column layouts are added to and removed from that set later.
     */
    private val titleTextLayout: TextLayout = TextLayout {
        paint.typeface = styleHolder.robotoTypeface
        paint.textSize = styleHolder.titleTextSize
        paint.color = styleHolder.titleTextColor
        isVisibleWhenBlank = false
        ellipsize = TextUtils.TruncateAt.END
        maxLines = 1
    }.apply {
        id = R.id.design_pie_chart_view_legend_header_title_id
        AccessibilityTool.init(this@LegendHeaderView, setOf(this))
    }

    /**
     * Width limits per column, set from outside through setRequiredColumnSizes. onMeasure matches
     * them to the columns from the end of the list.
     */
    override var columnsRequiredSizes: List<Int> = emptyList()

    /**
     * Column layouts in display order. The last one is treated as the main column for colouring.
     */
    override val columnsTextLayoutList: MutableList<ColumnTextLayout> = mutableListOf()

    /**
     * Lets a nullable layout be passed and does nothing for null, so optional name layouts need no
     * checks at call sites.
     */
    private fun AccessibilityTool.add(view: View, textLayout: TextLayout?) {
        textLayout?.let { AccessibilityTool.add(view, it) }
    }

    /**
     * Создает разметку имени значения в колонке.
     */
    private fun createColumnNameTextLayout(): TextLayout {
        // Right-aligned so that names line up with the right edge of their column.
        return TextLayout {
            paint.typeface = styleHolder.robotoTypeface
            paint.textSize = styleHolder.columnNameFontSize
            paint.color = styleHolder.columnNameColor
            alignment = Layout.Alignment.ALIGN_OPPOSITE
            ellipsize = TextUtils.TruncateAt.END
        }.apply { id = R.id.design_pie_chart_view_legend_header_name_id }
    }

    /**
     * Создает разметку значения колонки.
     */
    private fun createColumnValueTextLayout(): TextLayout {
        // No colour is set here because updateColumns picks it from the column's position.
        return TextLayout {
            paint.typeface = styleHolder.robotoTypeface
            paint.textSize = styleHolder.columnValueSize
            alignment = Layout.Alignment.ALIGN_OPPOSITE
            ellipsize = TextUtils.TruncateAt.END
        }.apply { id = R.id.design_pie_chart_view_legend_header_value_id }
    }

    /**
     * Получение желаемой ширины для отображения всей колонки.
     * Вся колонка должна быть выровнена по правую границу, учитывать отступы между колонками должен внешний код.
     */
    private fun ColumnTextLayout.getDesiredColumnSize(): Int =
        (name?.getDesiredWidth() ?: 0).coerceAtLeast(value.getDesiredWidth())

    /**
     * Null-tolerant counterpart of the add helper, used when columns are dropped.
     */
    private fun AccessibilityTool.remove(view: View, textLayout: TextLayout?) {
        textLayout?.let { AccessibilityTool.remove(view, it) }
    }

    /**
     * Обновление текста колонок.
     * @param columnStates - новые состояния колонок.
     */
    private fun updateColumns(columnStates: List<LegendState.HeaderState.HeaderColumnState>?) {
        // A null or empty list drops every column and also resets the required sizes. Non-empty
        // lists reuse existing layouts by index.
        if (!columnStates.isNullOrEmpty()) {
            columnStates.forEachIndexed { index, column ->
                val columnTextLayout = if (index in columnsTextLayoutList.indices) {
                    // Разметка изменяется
                    columnsTextLayoutList[index].let { existing ->
                        if (existing.name == null && column.name != null) {
                            // A reused column that gains a name gets a new name layout through
                            // copy, which keeps the value layout. The copy replaces the list entry
                            // and only the new name is registered.
                            existing.copy(name = createColumnNameTextLayout()).also {
                                columnsTextLayoutList[index] = it
                                AccessibilityTool.add(this, it.name)
                            }
                        } else {
                            existing
                        }
                    }
                } else {
                    // Создается и добавляется новая разметка
                    ColumnTextLayout(
                        name = column.name?.let { createColumnNameTextLayout() },
                        value = createColumnValueTextLayout()
                    ).also {
                        // New columns are appended and both of their layouts are registered for
                        // accessibility.
                        columnsTextLayoutList.add(it)
                        AccessibilityTool.add(this, it.name)
                        AccessibilityTool.add(this, it.value)
                    }
                }
                // Обновление значений в колонке
                columnTextLayout.let { columnData ->
                    columnData.name?.configure {
                        // If a reused column keeps a name layout but the new state has no name,
                        // the text becomes empty.
                        text = column.name?.run { getCharSequence(context) } ?: ""
                    }
                    columnData.value.configure {
                        text = column.value.getCharSequence(context)
                        // Only the last column gets the main colour. For example, with 3 columns,
                        // index 2 is main and indices 0 and 1 are secondary.
                        paint.color =
                            if (index == columnStates.size - 1) styleHolder.mainColumnValueColor else styleHolder.secondaryColumnValueColor
                    }
                }
            }

            // Удаляем лишние
            while (columnsTextLayoutList.size > columnStates.size) {
                // Surplus columns are removed from the end and unregistered, so the list size
                // matches the new state.
                columnsTextLayoutList.removeAt(columnsTextLayoutList.size - 1).apply {
                    AccessibilityTool.remove(this@LegendHeaderView, name)
                    AccessibilityTool.remove(this@LegendHeaderView, value)
                }
            }
        } else {
            columnsTextLayoutList.forEach { column ->
                AccessibilityTool.remove(this, column.name)
                AccessibilityTool.remove(this, column.value)
            }

            columnsTextLayoutList.clear()
            columnsRequiredSizes = emptyList()
        }
    }

    /**
     * Width of each column as the larger of its name and value widths. Spacing between columns is
     * left to the caller.
     */
    override val desiredColumnSizes: List<Int>
        get() = columnsTextLayoutList.map { it.getDesiredColumnSize() }

    /**
     * Обработчик отрисовки вьюхи.
     * На холсте отображается текст заголовка и колонок.
     */
    override fun onDraw(canvas: Canvas) {
        // The title is drawn first, then each column's name and value. Only layouts positioned in
        // onLayout are painted.
        super.onDraw(canvas)

        with(canvas) {
            // Рисуем текст
            titleTextLayout.draw(this)
            // Рисуем колонки
            columnsTextLayoutList.forEach { columnTextLayout ->
                columnTextLayout.name?.draw(this)
                columnTextLayout.value.draw(this)
            }
        }
    }

    /**
     * Обработчик лэйаута колонок и значения шапки.
     * Колонки лейаутятся по правому краю, а значение - по левому.
     */
    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        // Centres the title within the bottom band. For example, with a height of 80, a band of 48
        // and a title height of 20, the top is 80 - 48 + 14 = 46.
        if (titleTextLayout.isVisible) {
            val titleTextLayoutTop =
                measuredHeight - styleHolder.headerBottomLineHeight +
                        (styleHolder.headerBottomLineHeight - titleTextLayout.height) / 2

            titleTextLayout.layout(paddingStart, titleTextLayoutTop)
        }

        // Columns are placed from the right padding edge leftwards, and each is separated by
        // columnLeftOffset.
        var nextColumnRight = measuredWidth - paddingEnd
        val freeSpaceStart =
            if (state.columnsNamesEnabled) styleHolder.headerTopLineHeight else 0

        // The loop runs in reverse so the last column is the rightmost one.
        for (index in columnsTextLayoutList.indices.reversed()) {
            val columnTextLayout = columnsTextLayoutList[index]
            val columnLeft = nextColumnRight - columnTextLayout.value.width
            // Names sit at a fixed top offset. Values are pushed below the top band when names are
            // enabled, then centred in the bottom band. For example, with a top band of 24, a
            // bottom band of 48 and a value height of 20, the value top is 24 + 14 = 38.
            columnTextLayout.name?.layout(
                columnLeft,
                styleHolder.columnNameTopOffset
            )
            columnTextLayout.value.layout(
                columnLeft,
                freeSpaceStart +
                        (styleHolder.headerBottomLineHeight - columnTextLayout.value.height) / 2
            )

            nextColumnRight = columnLeft - styleHolder.columnLeftOffset
        }
    }

    /**
     * Acts only on a real change, so repeated equal sizes do not start another layout pass.
     */
    override fun setRequiredColumnSizes(sizes: List<Int>) {
        if (columnsRequiredSizes != sizes) {
            columnsRequiredSizes = sizes
            requestLayout()
            invalidate()
        }
    }

    /**
     * Обработчик измерения вьюхи и колонок в ней.
     * Колонки могут быть разного размера, в пределах диапазона.
     * Задача так расставить их, чтобы они либо помещались, либо использовали все доступное место.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Обновляем максимальные размеры колонок отрисовки
        checkAndUpdateColumnsRequiredSizes { it.getDesiredColumnSize() }

        val availableWidth = MeasureSpec.getSize(widthMeasureSpec)

        // A width of zero throws in debug builds and is only logged otherwise. Measuring then
        // falls back to Int.MAX_VALUE, so every column fits.
        if (availableWidth == 0) {
            val exception = IllegalStateException(
                "Доступная ширина не должны быть равна 0"
            )
            if (isDebug()) throw exception
            Timber.e(exception)
        }

        // Ширина измерения
        val desiredMeasuredWidth = availableWidth.takeIf { it > 0 } ?: Int.MAX_VALUE

        // Занятая ширина: отступы и минимальная ширина заголовка
        var measuredWidth: Int = paddingStart + paddingEnd + styleHolder.minimalWidthForTitle

        // Служебная переменная для вычисления в каком месте строки находимся
        var freeSpaceClearedToEnd = false

        // Идем с конца и вычисляем, какие колонки попадают в строку
        for (index in columnsTextLayoutList.indices.reversed()) {
            val columnTextLayout = columnsTextLayoutList[index]
            // Required sizes are aligned to the end of the list. For example, with 4 sizes and 3
            // columns, column 0 reads size 4 - 3 + 0 = 1.
            val columnMaxWidth = columnsRequiredSizes[columnsRequiredSizes.size - columnsTextLayoutList.size + index]

            // The used width starts with the padding and the title's minimum, so columns can never
            // take the title's reserved space.
            if (measuredWidth + columnMaxWidth + styleHolder.columnLeftOffset
                <= desiredMeasuredWidth
            ) {
                // Колонка помещается
                columnTextLayout.buildLayout {
                    layoutWidth = columnMaxWidth
                    maxWidth = null
                }
                measuredWidth += columnMaxWidth + styleHolder.columnLeftOffset
            } else if (!freeSpaceClearedToEnd) {
                // Выставляем ширину равную той, что осталось
                val freeSpace = desiredMeasuredWidth - measuredWidth
                // The first column that does not fit takes exactly the space that is left. For
                // example, with a width of 300, 220 already used and a column needing 100 + 16, it
                // gets 80. No column offset is added after it.
                columnTextLayout.buildLayout {
                    layoutWidth = freeSpace
                    maxWidth = freeSpace
                }

                measuredWidth += freeSpace
                freeSpaceClearedToEnd = true
            } else {
                // Пустая колонка
                columnTextLayout.buildLayout {
                    // Every column further left is collapsed to zero width.
                    layoutWidth = null
                    maxWidth = 0
                }
            }
        }

        // Заголовок
        if (titleTextLayout.isVisible) {
            titleTextLayout.buildLayout {
                // The title gets the leftover width plus its reserved minimum. For example, if 300
                // is fully used, its maxWidth equals minimalWidthForTitle.
                maxWidth = desiredMeasuredWidth - measuredWidth + styleHolder.minimalWidthForTitle
            }
        }

        // The height is the bottom band, plus the top band when column names are shown.
        setMeasuredDimension(
            desiredMeasuredWidth,
            styleHolder.headerBottomLineHeight
                    + (if (state.columnsNamesEnabled) styleHolder.headerTopLineHeight else 0)
        )
    }

    /**
     * A data class so that updateColumns can swap in a name layout with copy.
     */
    internal data class ColumnTextLayout(
        /** Разметка имени значения в колонке. */
        val name: TextLayout?,
        /** Значение в колонке. */
        val value: TextLayout
    ) {
        /**
         * The same config is applied to both name and value, so they share one width and line up
         * on the right.
         */
        fun buildLayout(config: TextLayoutConfig) {
            name?.buildLayout(config)
            value.buildLayout(config)
        }
    }

}
