package ru.gardetra.sbis.calendar.docs.schedule_vacation.single.store

import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import ru.gardetra.sbis.calendar.docs.schedule_vacation.single.store.ScheduleVacationSingleStoreFactory.Message.Editable
import ru.gardetra.sbis.calendar.docs.schedule_vacation.single.store.ScheduleVacationSingleStoreFactory.Message.ProgressVisible

/**
 * Копирование данных из одного чейна в другой и подготовка данных для отображения
 */
internal suspend fun ScheduleVacationSingleStoreFactory.ExecutorImpl.copyVacations(
    getState: () -> ScheduleVacationSingleStore.State,
    fromChainId: Long,
    toChainId: Long
) {
    val state = getState()
    dispatchMessage(Editable(false))

    // Failures of the copy and of the following reload end the flow here, so the collect below
    // never runs for them.
    repository.copyVacations(state.personUUID, fromChainId, toChainId, state.year)
        .flatMapLatest { result ->
            flow { with(CopyVacationsFlatMap(this@copyVacations, getState, state)) { invoke(result) } }
        }.catch { e ->
            dispatchMessage(ProgressVisible(false))
            with(CopyVacationsErrorHandler(this@copyVacations)) { handle(e) }
        }.collect { periods ->
            dispatchMessage(ProgressVisible(false))
            CopyVacationsCollector(this).emit(periods)
        }
}
