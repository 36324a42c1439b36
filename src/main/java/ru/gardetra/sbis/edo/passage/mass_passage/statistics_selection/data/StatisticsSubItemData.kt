package ru.gardetra.sbis.edo.passage.mass_passage.statistics_selection.data

import java.util.UUID

/**
 * Позиция статистики внутри группы; [selectableId] — идентификатор, который возвращается при выборе.
 */
class StatisticsSubItemData(
    override val id: UUID,
    override val title: String,
    override val formattedCounter: String,
    val selectableId: Long
) : StatisticsItemData()
