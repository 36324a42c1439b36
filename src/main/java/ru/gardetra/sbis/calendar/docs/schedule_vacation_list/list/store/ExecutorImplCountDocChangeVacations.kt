package ru.gardetra.sbis.calendar.docs.schedule_vacation_list.list.store

/**
 * Подсчёт отпусков в документах изменения графика
 *
 */
internal suspend fun ScheduleVacationListStoreFactory.ExecutorImpl.countDocChangeVacations(
    getState: () -> ScheduleVacationListStore.State
) = countDocChangeVacationsUseCase(getState().docUuid)
