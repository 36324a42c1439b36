/*
 * Recursive helpers over nested pie chart items: node counts, leaf value sums with an optional
 * skip predicate, and arc overlap tests.
 */
package ru.gardetra.sbis.design.design_pie_chart.pie.internal

import ru.gardetra.sbis.design.design_pie_chart.pie.api.PieChartData
import ru.gardetra.sbis.design.design_pie_chart.round.api.RoundChartItem

internal fun List<PieChartData.Item>.getAllItemsCount(): Int {
    var count = 0
    forEach { item ->
        count += item.subItems.getAllItemsCount() + 1
    }
    return count
}

internal fun List<PieChartData.Item>.sumAllValue(
    isSkipItem: (PieChartData.Item) -> Boolean = { false }
): Double {
    var sum = 0.0
    forEach { item ->
        sum += item.sumValue(isSkipItem)
    }
    return sum
}

/**
 * Overlap means a subItem endpoint lies strictly inside item's range or both ends match: item
 * 10..20 and subItem 15..30 overlap.
 */
internal fun List<RoundChartItem>.anyIntersection(item: RoundChartItem): Boolean {
    return any { subItem ->
        item.from < subItem.from && subItem.from < item.to ||
                item.from < subItem.to && subItem.to < item.to ||
                item.from == subItem.from && item.to == subItem.to
    }
}

/**
 * Skipped items add 0 along with their subtree; a parent's own value is ignored once it has
 * children.
 */
internal fun PieChartData.Item.sumValue(
    isSkipItem: (PieChartData.Item) -> Boolean = { false }
): Double {
    return when {
        isSkipItem(this) -> 0.0
        subItems.isEmpty() -> value.toDouble()
        else -> subItems.sumOf {
            it.sumValue(isSkipItem)
        }
    }
}
