/*
 * Hands the tooltip container a creator that holds the chart, the selected item, the content kind
 * and the formatter until content is needed.
 */
package ru.gardetra.sbis.design.design_pie_chart.pie.internal.tooltip

import ru.gardetra.sbis.design.container.ContentCreator
import ru.gardetra.sbis.design.design_pie_chart.pie.api.PieChartData
import ru.gardetra.sbis.design.design_pie_chart.pie.api.PieChartTooltipContent
import ru.gardetra.sbis.design.design_pie_chart.pie.internal.style.StyleValueFormatter

/**
 * Фабрика создания контента для подсказки.
 */
internal class TooltipContentCreator(
    private val tooltipContent: PieChartTooltipContent,
    private val data: PieChartData,
    private val item: PieChartData.Item,
    private val formatter: StyleValueFormatter
) : ContentCreator<TooltipContainerContent> {

    /**
     * Each call builds a new content object from the same four arguments. The view itself is only
     * made later, in getView.
     */
    override fun createContent(): TooltipContainerContent =
        TooltipContainerContent(tooltipContent, data, item, formatter)
}
