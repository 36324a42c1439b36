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

    // Repository failures end the flow here, so the collect below never runs for them. Errors
    // thrown later in the chain are not caught by this handler.
    repository.copyVacations(state.personUUID, fromChainId, toChainId, state.year)
        .catch { e ->
            dispatchMessage(Editable(true))
            dispatchMessage(ProgressVisible(false))
            dispatchMessage(DocCounts(emptyList()))
            publishLabel(ScheduleVacationSingleStore.Label.Error(e))
        }.flatMapLatest { vacations ->
            flow {
                // Sorted before grouping so each year's list keeps start-date order. With no
                // vacations, an empty view state is shown instead of navigating to a year.
                vacations
                    .sortedBy { v -> v.startDate }
                    .groupBy { v -> yearOf(v.startDate, state).withOffset(offset) }
                    .takeIf(Map<Int, List<Vacation>>::isNotEmpty)
                    ?.let { counts ->
                        emit(navigateToYear(listOf(), counts, getState()))
                    }
                    ?: emit(CalendarScreenViewState())
            }
        }.collect { calendarScreenViewState ->
            dispatchMessage(Editable(true))
            dispatchMessage(ProgressVisible(false))
            dispatchMessage(DocCounts(emptyList()))
            dispatchMessage(CalendarScreenStateMsg(calendarScreenViewState))
        }
}
