/*
 * Loads calendar day groups through a repository and exposes them as one flow that merges explicit
 * loads with automatic reloads driven by repository refresh events. loadDaysData lazily creates
 * and resumes an event-sync subscription before building the filter, so each filter carries that
 * subscription's id. Refresh and possibly-updated events are then kept only when screen, group
 * type and that id match. One mutex guards the subscription across load, suspend, resume and
 * dispose calls.
 */
package ru.gardetra.sbis.calendar.usecase.days_data_loading

import java.util.HashMap
import java.util.UUID

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

import org.joda.time.LocalDate

import ru.gardetra.sbis.calendar.generated.CallingScreen
import ru.gardetra.sbis.calendar.generated.DaysCallbackParameter
import ru.gardetra.sbis.calendar.generated.DaysGroupFilter
import ru.gardetra.sbis.calendar.generated.Device
import ru.gardetra.sbis.calendar.generated.EventSyncSubscription
import ru.gardetra.sbis.calendar.generated.GroupOfDayType
import ru.gardetra.sbis.calendar.generated.GroupOfDays
import ru.gardetra.sbis.crud.days_controller.CalendarDaysRepository
import ru.gardetra.sbis.service.generated.ListResult

class LoadDaysDataInteractorImpl(
    private val repository: CalendarDaysRepository,
    private val groupOfDayType: GroupOfDayType,
    private val callingScreen: CallingScreen,
    private val device: Device
) : LoadDaysDataInteractor {

    /**
     * Null until the first loadDaysData; disposeSubscription sets it back to null, so a later load
     * creates another subscription.
     */
    private var eventSyncSubscription: EventSyncSubscription? = null
    private val mutex = Mutex()

    private val loadDaysDataUseCase = LoadDaysDataUseCase(repository)
    private val subscribeRefreshCallbacksUseCase = SubscribeRefreshCallbacksUseCase(repository)

    /**
     * No replay is configured, so a result emitted while nothing collects dataFlow is not
     * delivered to later collectors.
     */
    private val loadedData =
        MutableSharedFlow<ListResult<GroupOfDays, HashMap<String, String>>>()
    /**
     * The subscription id is read under the mutex, so the filter gets a null id if no subscription
     * exists yet.
     */
    private suspend fun createFilter(
        dateFrom: LocalDate,
        dateTo: LocalDate,
        personUUID: UUID,
        eoFilter: String?,
        forceRange: Boolean
    ) = DaysGroupFilter(
        dateFrom.toDate(),
        dateTo.toDate(),
        groupOfDayType,
        personUUID,
        eoFilter,
        callingScreen,
        getSubscriptionId(),
        device,
        forceRange
    )

    private suspend fun getSubscriptionId(): UUID? = mutex.withLock {
        eventSyncSubscription?.id
    }

    override suspend fun disposeSubscription() = mutex.withLock {
        eventSyncSubscription?.dispose()
        eventSyncSubscription = null
    }

    /**
     * Each access builds a new flow. transformLatest cancels an unfinished reload when a newer
     * matching event arrives, and reloads pass false where explicit loads pass true.
     */
    override val dataFlow: Flow<ListResult<GroupOfDays, HashMap<String, String>>?> get() {
        // Reload only for refresh events of this screen, group type and current subscription
        val repositoryFlow = subscribeRefreshCallbacksUseCase.subscribeDataRefreshedEvent()
            .map { it.daysGroupFilter }
            .filter { filter ->
                filter.callingScreen == callingScreen
                        && filter.groupOfDayType == groupOfDayType
                        && filter.eventSyncSubscriptionId == getSubscriptionId()
            }
            .transformLatest { emitAll(flowOf(loadDaysDataUseCase.invoke(it, false))) }
            .flowOn(Dispatchers.IO)
        // Explicit load results and refresh reloads reach collectors in arrival order.
        return merge(loadedData, repositoryFlow)
    }

    override suspend fun loadDaysData(
        dateFrom: LocalDate,
        dateTo: LocalDate,
        personUUID: UUID,
        eoFilter: String?,
        forceRange: Boolean
    ) {
        withContext(Dispatchers.IO) {
            mutex.withLock {
                // Checked under the lock so concurrent first loads create only one subscription.
                if (eventSyncSubscription == null) {
                    eventSyncSubscription = repository.createEventSyncSubscription().apply { resume() }
                }
            }
        }
        // The filter is built after the subscription exists, so its id matches the one refresh
        // events are compared with.
        val result =
            loadDaysDataUseCase(createFilter(dateFrom, dateTo, personUUID, eoFilter, forceRange), true)
        loadedData.emit(result)
    }

    /**
     * Does nothing when no subscription has been created or it was disposed.
     */
    override suspend fun resumeSubscription(): Unit = mutex.withLock {
        eventSyncSubscription?.resume()
    }

    /**
     * Same matching as dataFlow, but callbacks pass through without triggering a reload.
     */
    override fun subscribeDataPossiblyUpdatedEvent(): Flow<DaysCallbackParameter> {
        return subscribeRefreshCallbacksUseCase.subscribeDataPossiblyUpdatedEvent().filter { callback ->
            callback.daysGroupFilter.run {
                callingScreen == this@LoadDaysDataInteractorImpl.callingScreen
                        && groupOfDayType == this@LoadDaysDataInteractorImpl.groupOfDayType
                        && eventSyncSubscriptionId == getSubscriptionId()
            }
        }
    }

    override suspend fun suspendSubscription(): Unit = mutex.withLock {
        eventSyncSubscription?.suspend()
    }
}
