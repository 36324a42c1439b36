/*
 * Checks PercentMeasurer's rounding of legend percentages to tenths. The measurer is filled with
 * updatePercentages for a single Linear percent column and then read per item id. Values 3333,
 * 3334 and 3333 of 10000 give 33.33%, 33.34% and 33.33%. Rounded, that is 33.3 each, 99.9 in
 * total. The missing tenth goes to "big", whose rounding dropped 0.04 against 0.03 for the others.
 */
package ru.gardetra.sbis.design.design_pie_chart.pie.internal.legend

import org.junit.Assert.assertEquals
import org.junit.Test
import ru.gardetra.sbis.design.design_pie_chart.pie.api.PieChartData
import ru.gardetra.sbis.design.design_pie_chart.pie.api.SbisPieChartLegendColumn
import ru.gardetra.sbis.design.design_pie_chart.pie.api.SbisPieChartLegendColumn.Percent.PercentCalculationStyle
import ru.gardetra.sbis.design.theme.res.PlatformSbisString

/**
 * Проценты легенды диаграммы: при округлении недостающая десятая достаётся доле,
 * округлённой вниз сильнее всех, так что большая доля не показывает меньший процент.
 */
class PercentMeasurerTest {

    private fun item(id: String, value: Float) =
        PieChartData.Item(id = id, name = PlatformSbisString.Value(id), value = value, icon = PieChartData.Icon.Circle)

    @Test
    fun `недостающая десятая процента достаётся наибольшей доле`() {
        val data = PieChartData(
            PieChartData.Style.NumericDefault,
            PieChartData.Theme.Default,
            listOf(item("a", 3333f), item("big", 3334f), item("b", 3333f))
        )
        val measurer = PercentMeasurer()

        // The two empty lists leave only the Linear percent column to compute.
        measurer.updatePercentages(
            data,
            listOf(SbisPieChartLegendColumn.Percent(PercentCalculationStyle.Linear)),
            emptyList(),
            emptyList()
        )

        // The text form of the result is compared, which pins both the value and the formatting of
        // the percent.
        assertEquals("33.4%", measurer.getPercent(PercentCalculationStyle.Linear, "big").toString())
        assertEquals("33.3%", measurer.getPercent(PercentCalculationStyle.Linear, "a").toString())
        assertEquals("33.3%", measurer.getPercent(PercentCalculationStyle.Linear, "b").toString())
    }
}
