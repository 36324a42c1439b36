/*
 * DiffUtil comparison for timesheet rows, where each row pairs a person's view data with their
 * list of schedule blocks; only item identity is overridden here, and the base callback receives
 * both lists.
 */
package ru.gardetra.sbis.calendar.docs.schedule_vacation_list.view.grid_table_view.adapter

import ru.gardetra.sbis.base_components.BaseDiffCallback
import ru.gardetra.sbis.calendar.docs.schedule_vacation_list.view.grid_table_view.data.ScheduleBlockWithPersonPositionList
import ru.gardetra.sbis.calendar.docs.schedule_vacation_list.view.grid_table_view.data.SchedulePersonViewData

/**
 * DiffUtil callback для списка графиков и отпусков.
 */
internal class ScheduleListDiffUtlCallback(
        oldList: List<Pair<SchedulePersonViewData, ScheduleBlockWithPersonPositionList>>,
        newList: List<Pair<SchedulePersonViewData, ScheduleBlockWithPersonPositionList>>
) : BaseDiffCallback<Pair<SchedulePersonViewData, ScheduleBlockWithPersonPositionList>>(oldList, newList) {

    /**
     * Те же объекты, если данные сотрудника и данные списка его блоков совпадают.
     */
    override fun areItemsTheSame(
            oldItem: Pair<SchedulePersonViewData, ScheduleBlockWithPersonPositionList>,
            newItem: Pair<SchedulePersonViewData, ScheduleBlockWithPersonPositionList>
    ): Boolean {
        // Both halves must match, so a change in either the person data or the block list data
        // makes the pair count as a different item rather than the same item with changed
        // contents.
        return oldItem.first == newItem.first && oldItem.second.data == newItem.second.data
    }

}
