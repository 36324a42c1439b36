/*
 * Puts a ready list of employee rows and their schedule blocks into the store, then announces that
 * the collection was updated.
 */
package ru.gardetra.sbis.calendar.docs.schedule_vacation_list.list.store

import ru.gardetra.sbis.calendar.docs.schedule_vacation_list.view.grid_table_view.data.ScheduleBlockWithPersonPositionList
import ru.gardetra.sbis.calendar.docs.schedule_vacation_list.view.grid_table_view.data.SchedulePersonViewData

/** Обновитель данных для списка сотрудников. */
internal class CollectionListUpdater(
    private val executor: ScheduleVacationListStoreFactory.ExecutorImpl,
    private val list: List<Pair<SchedulePersonViewData, ScheduleBlockWithPersonPositionList>>,
) {

    fun update() {
        // The message is dispatched before the intent is executed, so CollectionUpdated is handled
        // only after the new list has been passed to the store.
        executor.dispatchMessage(ScheduleVacationListStoreFactory.Message.CollectionList(list))
        executor.executeIntent(ScheduleVacationListStore.Intent.CollectionUpdated)
    }
}
