/*
 * Describes what a pie chart layer draws: a list of diagram states, each with a radius fraction,
 * chart type and items, plus three optional summary strings, animation and summary flags, optional
 * cutout geometry and the background circle thickness. Defaults let callers set only the fields
 * they need.
 */
package ru.gardetra.sbis.design.design_pie_chart.pie.internal.states

import androidx.annotation.FloatRange
import ru.gardetra.sbis.design.design_pie_chart.round.api.RoundChartItem
import ru.gardetra.sbis.design.design_pie_chart.round.api.RoundChartType
import ru.gardetra.sbis.design.theme.res.PlatformSbisString

/**
 * Состояние элемента, определяющее его отображение в слое.
 */
internal data class ChartState(
    val diagramStates: List<DiagramState>,
    val topSummary: PlatformSbisString?,
    val centerSummary: PlatformSbisString?,
    val bottomSummary: PlatformSbisString?,
    val animated: Boolean = false,
    val showSummary: Boolean = true,
    val cutOutData: ItemCutOutData? = null,
    // фоновый круг по которому "идут" диаграммы
    @FloatRange(from = 0.0, to = 1.0)
    val backgroundCircleThickness: Float = 0.0f
) {

    /**
     * One diagram of the chart; with all defaults it is a zero-radius Pie with no items.
     */
    data class DiagramState(
        // радиус диаграммы как часть от размера canvas
        val radius: Float = 0f,
        val type: RoundChartType = RoundChartType.Pie,
        val items: List<RoundChartItem> = emptyList()
    )

    /**
     * Cutout geometry for an item, given as start and end angles and several radii.
     */
    data class ItemCutOutData(
        val circleRadius: Float,
        val cutoutStartAngle: Float,
        val cutoutEndAngle: Float,
        val cutoutOuterRadius: Float,
        val cutoutInnerRadius: Float,
        val cutoutInnerCircleRadius: Float
    )

    /**
     * Empty starting state: no diagrams or summaries, not animated, summary shown, no cutout and
     * zero background thickness.
     */
    companion object {
        /**
         * Начальное значение состояния
         */
        val INITIAL = ChartState(
            diagramStates = emptyList(),
            topSummary = null,
            centerSummary = null,
            bottomSummary = null
        )
    }
}
