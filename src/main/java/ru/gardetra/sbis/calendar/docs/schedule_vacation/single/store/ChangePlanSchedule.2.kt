package ru.gardetra.sbis.calendar.docs.schedule_vacation.single.store

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn

internal suspend fun changePlanSchedule(
    executor: ScheduleVacationSingleStoreFactory.ExecutorImpl,
    state: () -> ScheduleVacationSingleStore.State
) {
    // flowOn moves only the repository flow to Main, and catch covers its errors but not errors
    // thrown by the collector.
    executor.repository.createChangeSchedule(state().personUUID, state().year, null)
        .flowOn(Dispatchers.Main)
        .catch(createChangePlanScheduleErrorHandler())
        .collect(ChangePlanScheduleCollector(executor, state))
}
