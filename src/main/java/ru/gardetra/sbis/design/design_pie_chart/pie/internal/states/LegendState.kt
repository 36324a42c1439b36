/*
 * Holds the immutable state of a pie chart legend: a list of item states, an optional header state
 * and a flag for whether changes are animated. Each ItemState pairs its source PieChartData.Item
 * with display data: id, name, nesting level, color, checkbox, collapse, child and visibility
 * flags, and the texts for its columns. HeaderState carries an optional title, optional header
 * columns and a flag for showing column names. As data classes, these states compare by value and
 * change only through copy.
 */
package ru.gardetra.sbis.design.design_pie_chart.pie.internal.states

import ru.gardetra.sbis.design.design_pie_chart.pie.api.PieChartData
import ru.gardetra.sbis.design.design_pie_chart.pie.api.SbisPieChartLegendColumn
import ru.gardetra.sbis.design.design_pie_chart.pie.api.SbisPieChartLegendHeaderColumnType
import ru.gardetra.sbis.design.theme.res.PlatformSbisString
import ru.gardetra.sbis.design.theme.res.SbisColor

/**
 * Несвязанное состояние легенды
 *
 * @param itemStateList список состояний пунктов легенды
 * @param headerState   состояние заголовка легенды
 * @param isAnimated    флаг анимированности изменений
 */
internal data class LegendState(
    val itemStateList: List<ItemState>,
    val headerState: HeaderState? = null,
    val isAnimated: Boolean
) {

    /** Состояние пункта легенды */
    internal data class ItemState(
        val item: PieChartData.Item,
        val itemId: String,
        val name: PlatformSbisString,
        val hierarchyLevel: Int,
        val color: SbisColor,
        val isCheckBoxChecked: Boolean,
        val isChildCollapsed: Boolean,
        val isChildContains: Boolean,
        val isVisible: Boolean,
        val columns: List<ColumnState>
    ) {

        /** Состояние колонки */
        internal data class ColumnState(
            val text: CharSequence,
            val column: SbisPieChartLegendColumn
        )

        /**
         * Default item state: empty id and name, level 0, unspecified color, no columns, and an
         * item made by createEmptyItem from an empty string and 0f. The item is checked,
         * collapsed, visible and marked as having no children.
         */
        companion object {

            /** Пустое состояние */
            val INITIAL: ItemState = ItemState(
                item = PieChartData.Item.createEmptyItem(PlatformSbisString.EMPTY, 0f),
                itemId = "",
                name = PlatformSbisString.EMPTY,
                hierarchyLevel = 0,
                color = SbisColor.NotSpecified,
                isCheckBoxChecked = true,
                isChildCollapsed = true,
                isChildContains = false,
                isVisible = true,
                columns = emptyList()
            )
        }
    }

    /** Состояние заголовка */
    internal data class HeaderState(
        val title: PlatformSbisString? = null,
        val columns: List<HeaderColumnState>? = null,
        val columnsNamesEnabled: Boolean = false
    ) {

        /** Состояние колонки заголовка */
        internal data class HeaderColumnState(
            val name: PlatformSbisString?,
            val value: PlatformSbisString,
            val column: SbisPieChartLegendHeaderColumnType
        )
    }

    /**
     * Empty legend with no items and no header. headerState is null here, as in the constructor
     * default, so code that reads the header must handle null.
     */
    internal companion object {

        /** Пустое состояние */
        val INITIAL: LegendState = LegendState(
            itemStateList = emptyList(),
            headerState = null,
            isAnimated = false
        )
    }
}
