/*
 * Builds the view shown in a pie-chart tooltip for one selected item. getView picks between a view
 * returned by the caller's provider and a standard TooltipView, depending on the kind of tooltip
 * content. Both sizes come from the same wrap_content dimension resource.
 */
package ru.gardetra.sbis.design.design_pie_chart.pie.internal.tooltip

import android.view.View
import android.view.ViewGroup

import ru.gardetra.sbis.design.R
import ru.gardetra.sbis.design.container.SbisContainerImpl
import ru.gardetra.sbis.design.container.ViewContent
import ru.gardetra.sbis.design.design_pie_chart.pie.api.PieChartData
import ru.gardetra.sbis.design.design_pie_chart.pie.api.PieChartTooltipContent
import ru.gardetra.sbis.design.design_pie_chart.pie.api.TooltipCustomViewProviderHost
import ru.gardetra.sbis.design.design_pie_chart.pie.internal.style.StyleValueFormatter
import ru.gardetra.sbis.design.theme.res.SbisDimen

/**
 * Реализация контента для подсказки.
 */
internal class TooltipContainerContent(
    private val factory: PieChartTooltipContent,
    private val data: PieChartData,
    private val item: PieChartData.Item,
    private val defaultFormatter: StyleValueFormatter
) : ViewContent {

    /**
     * For Default content, the title is factory.text or else item.name. The value is factory.value
     * or else item.value. That value goes to factory.formatter when one is set, otherwise to
     * defaultFormatter with data.style. item.color is passed as both border and icon color, so a
     * null color gives no icon and the style's own border color.
     */
    override fun getView(containerFragment: SbisContainerImpl, container: ViewGroup): View {
        return when (factory) {
            is PieChartTooltipContent.Custom -> factory.provider.invoke(
                TooltipCustomViewProviderHost(container.context, data, item)
            )
            is PieChartTooltipContent.Default -> TooltipView(
                container.context,
                factory.text ?: item.name,
                factory.formatter?.invoke(factory.value ?: item.value) ?: defaultFormatter.format(
                    factory.value ?: item.value,
                    data.style,
                ),
                item.color,
                item.color,
            )
        }
    }

    /**
     * Height and width use the same wrap_content resource rather than a fixed size.
     */
    override fun getCustomHeightDimen(): SbisDimen = SbisDimen.Res(R.dimen.wrap_content)

    override fun getCustomWidthDimen(): SbisDimen = SbisDimen.Res(R.dimen.wrap_content)
}
