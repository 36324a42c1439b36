/*
 * Loads the compensation categories for one chain and publishes them as a ShowCategories label
 * through the executor. A cached entry in the store state with the same chainId is used first.
 * Otherwise the repository is queried, each raw response is dispatched as a message, and the first
 * entry's types are mapped and published.
 */
package ru.gardetra.sbis.calendar.docs.schedule_vacation.single.store

import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach

import org.joda.time.LocalDate

import ru.gardetra.sbis.calendar.docs.schedule_vacation.single.data.CompensationCategories

import timber.log.Timber

/**
 * Suspends until the request flow finishes. getState is read once for the cache and again for
 * personUUID.
 */
internal suspend fun loadCompensation(
    getState: () -> ScheduleVacationSingleStore.State,
    chainId: Long,
    executor: ScheduleVacationSingleStoreFactory.ExecutorImpl,
    lastDaysOfYear: LocalDate
) {
    //проверим закэшированный вариант
    val compensationStoredList = getState().compensationCategoriesAvailable?.firstOrNull { compensation ->
        compensation.chainId == chainId
    }
    // If several cached entries share chainId, only the first is used. A null cached list also
    // falls through to the request.
    if(compensationStoredList != null){
        val compensationSections = compensationStoredList.compensationTypes.map {
            // This mapping matches the one after the request, so cached and fetched categories
            // look the same, with isChecked always false.
            CompensationCategories(
                id = it.id,
                name = it.descr,
                count = it.daysCnt.toFloat(),
                isChecked = false
            )
        }
        executor.publishLabel(
            ScheduleVacationSingleStore.Label.ShowCategories(
                chainId = chainId,
                date = lastDaysOfYear,
                list = compensationSections,
                enabled = true
            )
        )
        // A cache hit publishes once and never calls the repository.
        return
    }
    //если не нашли - вызываем api
    executor.repository.requestListCompensations(getState().personUUID, chainId, lastDaysOfYear)
        .onEach { compensationsResponse ->
            executor.dispatchMessage(
                ScheduleVacationSingleStoreFactory.Message.CompensationCategoriesAvailable(
                    compensationsResponse
                )
            )
        }
        .map { compensationsListResponse ->
            val compensationsResponse = compensationsListResponse.firstOrNull()
                ?: throw Exception("пустой набор данных requestListCompensations")
            // Only the first response entry is used. An empty response is still dispatched above
            // before this throws.
            compensationsResponse.compensationTypes.map { compensation ->
                CompensationCategories(
                    id = compensation.id,
                    name = compensation.descr,
                    count = compensation.daysCnt.toFloat(),
                    isChecked = false
                )
            }
        }
        .distinctUntilChanged()
        .catch {
            // Errors, including the empty-response exception, are only logged and end the flow, so
            // no label is published. distinctUntilChanged above skips repeated equal lists.
            Timber.e(it)
        }
        .collect { compensations ->
            executor.publishLabel(
                ScheduleVacationSingleStore.Label.ShowCategories(
                    chainId = chainId,
                    date = lastDaysOfYear,
                    list = compensations,
                    enabled = true
                )
            )
        }
}
