package ru.gardetra.sbis.design.design_pie_chart.pie.internal.tooltip

import ru.gardetra.sbis.design.design_pie_chart.pie.api.PieChartData

/**
 * Служебный listener для event'ов "выбрали SliceView".
 */
internal fun interface SelectionListenerInternal {
    /**
     * Receives the selected item together with the x and y of the selection.
     */
    fun onSelect(clickedItem: PieChartData.Item, x: Float, y: Float)
}
