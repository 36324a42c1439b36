/*
 * Checks the legend colours SbisPieChartLegendViewController assigns when hierarchy is off. Each
 * item's colour is read from the state a freshly built controller gives its listener. The test
 * compares item "b" with and without a preceding item that is either hidden from the legend or has
 * its own colour. Equal colours show that neither case shifts the colours of later items.
 */
package ru.gardetra.sbis.design.design_pie_chart.pie.internal

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import ru.gardetra.sbis.design.design_pie_chart.pie.api.PieChartData
import ru.gardetra.sbis.design.design_pie_chart.pie.internal.style.StyleValueFormatter
import ru.gardetra.sbis.design.theme.global_variables.GraphsBaseColor
import ru.gardetra.sbis.design.theme.res.PlatformSbisString
import ru.gardetra.sbis.design.theme.res.SbisColor

/**
 * Легенда диаграммы: элемент, скрытый из легенды, не сдвигает цвета следующих элементов.
 */
@RunWith(RobolectricTestRunner::class)
class SbisPieChartLegendViewControllerTest {

    /**
     * Items default to value 1, a circle icon, visibility in the legend and no colour of their
     * own.
     */
    private fun item(id: String, isVisibleInLegend: Boolean = true, color: SbisColor? = null) = PieChartData.Item(
        id = id,
        name = PlatformSbisString.Value(id),
        value = 1f,
        color = color,
        icon = PieChartData.Icon.Circle,
        isVisibleInLegend = isVisibleInLegend
    )

    /**
     * A new controller per call keeps colours from leaking between the two compared setups.
     */
    private fun legendColorOf(id: String, items: List<PieChartData.Item>): SbisColor {
        val controller = SbisPieChartLegendViewController(StyleValueFormatter(RuntimeEnvironment.getApplication()))
        var color: SbisColor? = null
        controller.setChartHierarchyEnabled(false)
        controller.setData(PieChartData(PieChartData.Style.NumericDefault, PieChartData.Theme.Default, items))
        // The listener is registered after setData and the function returns at once, so color!!
        // throws unless the listener receives the current state as soon as it is set. single
        // throws if the id is absent or appears twice.
        controller.setStateChangeListener { state -> color = state.itemStateList.single { it.itemId == id }.color }
        return color!!
    }

    @Test
    fun `without hierarchy an item after one hidden from the legend keeps its chart colour`() {
        // "b" is compared with itself in a list where "a" is visible and in one where "a" is
        // hidden from the legend.
        assertEquals(
            legendColorOf("b", listOf(item("a"), item("b"))),
            legendColorOf("b", listOf(item("a", isVisibleInLegend = false), item("b")))
        )
    }

    @Test
    fun `an item after one with its own colour keeps its chart colour`() {
        assertEquals(
            legendColorOf("b", listOf(item("b"))),
            legendColorOf("b", listOf(item("a", color = GraphsBaseColor.GRAPHS_BASE_0.toSbisColor()), item("b")))
        )
    }
}
