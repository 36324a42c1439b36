/*
 * Carries only the subtask count for the subtasks layout.
 */
package ru.gardetra.sbis.calendar.events.business_trip.screens.document.ui.adapter

import ru.gardetra.sbis.calendar.events.business_trip.R
import ru.gardetra.sbis.list.view.item.comparator.ComparableItem

/**
 * Ячейка с количеством подзадач.
 */
internal data class SubtasksCell(
    val subtasksCount: Int,
) : BaseCell(R.layout.business_trip_document_subtasks), ComparableItem<SubtasksCell> {

    /**
     * Any two subtasks cells count as one item, whatever their counts.
     */
    override fun areTheSame(otherItem: SubtasksCell) = true
}
