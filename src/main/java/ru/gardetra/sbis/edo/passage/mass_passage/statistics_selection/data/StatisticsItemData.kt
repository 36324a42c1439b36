/*
 * Common base for group and sub-item rows, giving list diffing identity by id and content equality
 * by title, counter and level.
 */
package ru.gardetra.sbis.edo.passage.mass_passage.statistics_selection.data

import ru.gardetra.sbis.list.view.item.comparator.ComparableItem
import java.util.UUID

sealed class StatisticsItemData : ComparableItem<StatisticsItemData> {

    abstract val id: UUID
    abstract val title: String
    abstract val formattedCounter: String
    /**
     * The mapper sets this to 1 for sub-items when several groups are shown.
     */
    var level = 0

    override fun areTheSame(data: StatisticsItemData) = data.id == id
    override fun hasTheSameContent(data: StatisticsItemData) =
        title == data.title &&
                formattedCounter == data.formattedCounter &&
                level == data.level

}
