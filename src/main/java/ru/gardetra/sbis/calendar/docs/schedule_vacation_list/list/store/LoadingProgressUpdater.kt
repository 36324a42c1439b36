/*
 * Each call to update sends the visibility flag fixed at construction to the store as a
 * ShowLoadingProgress message.
 */
package ru.gardetra.sbis.calendar.docs.schedule_vacation_list.list.store

/** Обновитель показа индикатора загрузки. */
internal class LoadingProgressUpdater(
    private val executor: ScheduleVacationListStoreFactory.ExecutorImpl,
    private val visible: Boolean
) {

    fun update() {
        executor.dispatchMessage(ScheduleVacationListStoreFactory.Message.ShowLoadingProgress(visible))
    }
}
