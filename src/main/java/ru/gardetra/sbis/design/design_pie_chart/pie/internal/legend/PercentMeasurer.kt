package ru.gardetra.sbis.design.design_pie_chart.pie.internal.legend

import java.util.Locale
import kotlin.math.abs
import kotlin.math.pow
import kotlin.math.sign
import ru.gardetra.sbis.design.design_pie_chart.pie.api.PieChartData
import ru.gardetra.sbis.design.design_pie_chart.pie.api.SbisPieChartLegendColumn
import ru.gardetra.sbis.design.design_pie_chart.pie.api.SbisPieChartLegendColumn.Percent.PercentCalculationStyle
import ru.gardetra.sbis.design.design_pie_chart.pie.internal.sumValue

/**
 * Класс отвечает за измерение значений процентов в данных.
 * @property data данные диаграммы.
 * @property percentMap карта значений процентов для каждого стиля строения и динамики.
 */
internal class PercentMeasurer {

    data class PercentItem(val item: PieChartData.Item, val percent: Double, val remainder: Double)

    private lateinit var data: PieChartData

    private val percentMap: Map<PercentCalculationStyle, MutableMap<String, Double>> = mapOf(
        PercentCalculationStyle.Linear to mutableMapOf(),
        PercentCalculationStyle.Hierarchy to mutableMapOf(),
        PercentCalculationStyle.LinearDynamic to mutableMapOf(),
        PercentCalculationStyle.HierarchyDynamic to mutableMapOf()
    )

    /**
     * Задаёт формат, в котором отображаются процентсы
     */
    private fun createPercentString(percent: Double): String {
        // Locale.US gives a dot decimal and comma grouping, so 1234.5 becomes "1,234.5%".
        return String.format(Locale.US, "%,.${PERCENTAGE_DIGIT_COUNT}f", percent) + "%"
    }

    private fun isDynamic(style: PercentCalculationStyle) =
        when (style) {
            PercentCalculationStyle.LinearDynamic, PercentCalculationStyle.HierarchyDynamic -> true
            PercentCalculationStyle.Linear, PercentCalculationStyle.Hierarchy -> false
        }

    private fun isLinear(style: PercentCalculationStyle) =
        when (style) {
            PercentCalculationStyle.Linear, PercentCalculationStyle.LinearDynamic -> true
            PercentCalculationStyle.Hierarchy, PercentCalculationStyle.HierarchyDynamic -> false
        }

    /**
     * Функция находит проценты всех веток данных диаграммы.
     * items - Внутренние или внешние items.
     * maxPercent - процент, который получила родительская ветка, к которой относятся элементы.
     * style - стиль, в котором проценты должны расчитываться для подветок.
     * hiddenItems - идентификаторы скрытых веток, которые исключаются из расчетов динамических стилей
     */
    private fun measurePercentMap(
        items: List<PieChartData.Item>,
        maxPercent: Double = 100.0,
        style: PercentCalculationStyle,
        hiddenItems: Collection<String>
    ): Map<String, Double> {
        // When the parent has no share, its sub-items are not added to the map, and getPercent
        // falls back to 0.0 for them.
        if (maxPercent == 0.0) {
            return items.associate { it.id to 0.0 }
        }
        // Hidden items are marked for sumValue only in dynamic styles, so static styles ignore
        // hiddenItems.
        val values = items.map { it.sumValue { item -> isDynamic(style) && item.id in hiddenItems } }
        val sum = values.sum()
        // This also guards the division below when all values are zero.
        if (sum == 0.0) {
            return items.associate { it.id to 0.0 }
        }

        val percentItems = values
            .zip(items) { value, item ->
                val percent = value / sum * maxPercent
                val roundedPercent = percent.round(PERCENTAGE_DIGIT_COUNT)
                // The remainder is the unrounded minus the rounded percent, within half a step
                // either way.
                PercentItem(item, roundedPercent, percent - percent.round(PERCENTAGE_DIGIT_COUNT))
            }

        val roundedSum = percentItems.sumByDouble { it.percent }
        val difference = (maxPercent - roundedSum)
        var itemsChange = abs(difference.round(PERCENTAGE_DIGIT_COUNT))
        val step = 1.0 / 10.0.pow(PERCENTAGE_DIGIT_COUNT)
        val sign = sign(difference)

        // Rounding fix-up. Steps of 0.1 go to items in descending remainder*sign order until the
        // gap is used up. Items at 0.0 are never changed, so a zero share stays zero. For example,
        // three equal items out of 100 round to 33.3 each, which sums to 99.9, so exactly one of
        // them becomes 33.4.
        val correctedItems =
            percentItems
                .sortedByDescending { it.remainder * sign }
                .associate { percentItem ->
                    percentItem.item to if (itemsChange > step / 2 && percentItem.percent > 0.0) {
                        itemsChange -= step
                        percentItem.percent + sign * step
                    } else {
                        percentItem.percent
                    }
                }


        // If an id repeats, the later entry wins in toMap.
        return correctedItems
            .flatMap { (item, percent) ->
                val pairList = mutableListOf(item.id to percent)
                if (item.subItems.isNotEmpty()) {
                    // In hierarchy styles sub-items share a full 100% of a non-zero parent. In
                    // linear styles they split the parent's own percent, so their values add up to
                    // it.
                    val finalPercent = if (!isLinear(style) && percent != 0.0) 100.0 else percent
                    val subItemsPercent =
                        measurePercentMap(
                            items = item.subItems,
                            maxPercent = finalPercent,
                            style = style,
                            hiddenItems = hiddenItems
                        )
                    pairList.addAll(subItemsPercent.toList())
                }
                pairList
            }.toMap()
    }

    /**
     * Округляет значение до заданного количества знаков после запятой.
     */
    private fun Double.round(decimals: Int): Double {
        val pow = 10.0.pow(decimals)
        // rint rounds halves to even, so 2.5 tenths becomes 0.2.
        return Math.rint(this * pow) / pow
    }

    /**
     * Функция обновляет проценты для колонок процентов, стиль которых ещё не рассчитан.
     * columns - колонки, для которых требуется обновить проценты.
     * hiddenItems - скрытые элементы.
     */
    private fun updatePercentMap(columns: List<SbisPieChartLegendColumn>, hiddenItems: Collection<String>) {
        columns.forEach { column ->
            if (column is SbisPieChartLegendColumn.Percent) {
                val styleData = percentMap[column.style]
                // Only empty styles are measured. A style used by several columns, outer or inner,
                // is computed once per update.
                if (styleData?.isEmpty() == true) {
                    percentMap[column.style]?.putAll(
                        measurePercentMap(
                            data.items,
                            maxPercent = 100.0,
                            style = column.style,
                            hiddenItems = hiddenItems
                        )
                    )
                }
            }
        }
    }

    /**
     * Отдаём процент для конкретной ветки, в текущем стиле построения процентов.
     */
    fun getPercent(style: PercentCalculationStyle, itemId: String): CharSequence {
        return createPercentString(percentMap[style]?.get(itemId) ?: 0.0)
    }

    /**
     * Обновить проценты для динамических стилей.
     * Нужно вызывать при изменение набора скрываемых элементов
     */
    fun updateDynamicPercentages(hiddenItems: Collection<String>) {
        percentMap.forEach { (style, data) ->
            if (isDynamic(style) && data.isNotEmpty()) {
                data.clear()
                data.putAll(measurePercentMap(this.data.items, maxPercent = 100.0, style = style, hiddenItems = hiddenItems))
            }
        }
    }

    /**
     * Обновить проценты для всех колонок
     */
    fun updatePercentages(
        data: PieChartData,
        columns: List<SbisPieChartLegendColumn>,
        innerColumns: List<SbisPieChartLegendColumn>,
        hiddenItems: Collection<String>
    ) {
        this.data = data
        // Clearing first makes every used style recompute against the new data.
        percentMap.values.forEach { it.clear() }
        updatePercentMap(columns, hiddenItems)
        updatePercentMap(innerColumns, hiddenItems)
    }

    private companion object {
        /*
        Количество знаков процентов после запятой
         */
        @Deprecated("Данное значение задано единым для приложения, сносить нельзя ДО 02.fev.19")
        const val PERCENTAGE_DIGIT_COUNT = 1
    }
}
