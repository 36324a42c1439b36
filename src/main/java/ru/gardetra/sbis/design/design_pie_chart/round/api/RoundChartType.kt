package ru.gardetra.sbis.design.design_pie_chart.round.api

import androidx.annotation.FloatRange

/**
 * Параметры отображения диаграммы
 */
interface RoundChartType {
    /**
     * Доля толщины кольца диаграммы от [0..1]
     * Например, **1** - не вырезать центр, 0 - "полностью" вырезать диаграмму
     */
    @get:FloatRange(0.0, 1.0)
    val thickness: Float

    /** Тип диаграммы по умолчанию */
    data object Default : RoundChartType by Donut(0.3333f)

    /** Тип диаграммы "пирог" */
    data object Pie : RoundChartType by Donut(1f)

    /**
     *  Тип диаграммы "бублик"
     *  @param thickness Доля толщины кольца диаграммы от [0..1]
     *  [0..1] - диапазон, **1** - вырезается "ничего" => полный круг, 0 - "всё" => от диаграммы ничего не остаётся
     */
    data class Donut(
        @FloatRange(0.0, 1.0) override val thickness: Float
    ) : RoundChartType
}
