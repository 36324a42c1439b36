/*
 * Describes a pie chart's input as immutable values: a style that turns numbers into label text, a
 * theme for slice colors, and items that may nest sub-items. Sealed interfaces limit each choice
 * to the listed variants, so consumers can branch over them exhaustively.
 */
package ru.gardetra.sbis.design.design_pie_chart.pie.api

import java.util.UUID
import ru.gardetra.sbis.design.decorators.money.MoneyDecoratorConfigApi
import ru.gardetra.sbis.design.decorators.number.NumberDecoratorConfigApi
import ru.gardetra.sbis.design.theme.global_variables.GraphsBaseColor
import ru.gardetra.sbis.design.theme.res.PlatformSbisString
import ru.gardetra.sbis.design.theme.res.SbisColor
import ru.gardetra.sbis.formatter.dateTime.DateTimeTranslationMode

data class PieChartData(
    val style: Style,
    val theme: Theme,
    val items: List<Item>,
) {
    companion object {
        val INITIAL = PieChartData(Style.NumericDefault, Theme.Default, emptyList())
    }

    sealed interface Theme {
        data object Default : Theme
        data class Custom(val colorList: List<SbisColor>) : Theme
    }

    sealed interface Style {
        data object NumericDefault : Style
        /**
         * Data class equality compares the lambda by reference, so two Numeric styles built from
         * separate lambda instances are unequal even if they configure the same way.
         */
        data class Numeric(val configuration: (NumberDecoratorConfigApi) -> Unit) : Style
        data class Money(val configuration: (MoneyDecoratorConfigApi) -> Unit) : Style
        data class DateTime(val mode: DateTimeTranslationMode) : Style
        data class Custom(val converter: (Float) -> CharSequence) : Style
    }

    /**
     * Each construction without an explicit id draws a new random UUID, so two items with
     * otherwise equal fields still compare unequal.
     */
    data class Item(
        val id: String = UUID.randomUUID().toString(),
        val name: PlatformSbisString,
        val value: Float,
        val tooltipContent: PieChartTooltipContent? = null,
        val icon: Icon,
        val color: SbisColor? = null,
        val subItems: List<Item> = emptyList(),
        val isVisibleInLegend: Boolean = true,
    ) {
        companion object {
            /**
             * Builds an item with the base graph color and, by default, a checked checkbox icon
             * and no legend entry.
             */
            fun createEmptyItem(
                name: PlatformSbisString,
                value: Float,
                icon:  Icon = Icon.Checkbox(),
                isVisibleInLegend: Boolean = false,
                tooltipContent: PieChartTooltipContent? = null
            ) = Item(
                name = name,
                value = value,
                icon = icon,
                color = GraphsBaseColor.GRAPHS_BASE_0.toSbisColor(),
                isVisibleInLegend = isVisibleInLegend,
                tooltipContent = tooltipContent
            )
        }
    }

    sealed interface Icon {
        data class Checkbox(val checked: Boolean = true) : Icon
        data class CircleWithIcon(val icon: Char) : Icon
        data object Circle : Icon
    }
}
