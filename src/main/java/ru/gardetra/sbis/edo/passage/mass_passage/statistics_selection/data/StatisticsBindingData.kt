/*
 * Pairs a group's row with its sub-item rows, empty for single-item groups.
 */
package ru.gardetra.sbis.edo.passage.mass_passage.statistics_selection.data

import ru.gardetra.sbis.list.view.binding.BindingItem

data class StatisticsBindingData(
    val groupBindingItem: BindingItem<StatisticsGroupData>,
    val subBindingItems: List<BindingItem<StatisticsSubItemData>>
)
