/*
 * Loads working-time statistics as a flow. Each call to refreshData opens a callback flow that
 * first sends a list request built from the caller's arguments, then re-sends filters carried by
 * the controller's data-refreshed events. Each filter becomes a list or refresh call, and the
 * result is mapped to a paged result on the IO dispatcher. One event sync subscription is shared
 * by all flows and guarded by a mutex. It is created on the first collection, and the suspend,
 * resume and dispose methods act on it only when it exists.
 */
package ru.gardetra.sbis.calendar.calendar_statistics.store.domain

import android.content.Context
import java.util.UUID
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.channels.trySendBlocking
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import org.joda.time.LocalDate
import ru.gardetra.sbis.calendar.calendar_statistics.data.mappers.StatisticsMapperFunction
import ru.gardetra.sbis.calendar.calendar_statistics.data.mappers.StatisticsPagedListResult
import ru.gardetra.sbis.calendar.generated.EventSyncSubscription
import ru.gardetra.sbis.calendar.generated.WorkingTimeStatisticsCallbackParameter
import ru.gardetra.sbis.calendar.generated.WorkingTimeStatisticsController
import ru.gardetra.sbis.calendar.generated.WorkingTimeStatisticsFilterDto
import ru.gardetra.sbis.common.data.DependencyProvider

/**
 * Реализация интерактора загрузки данных для контроллера
 *
 * @param context контекст
 */
class LoadStatisticsInteractorImpl(private val context: Context) : LoadStatisticsInteractor {

    /**
     * Null until a flow is first collected, and null again after disposeSubscription, so the next
     * collection creates a fresh one.
     */
    private var eventSyncSubscription: EventSyncSubscription? = null
    private val mutex = Mutex()
    /**
     * Lazy, so the controller provider is only created when a flow first needs it.
     */
    private val controller = lazy {
        DependencyProvider.create { WorkingTimeStatisticsController.instance() }
    }
    private val mapper = StatisticsMapperFunction(context)

    override suspend fun disposeSubscription() {
        mutex.withLock {
            eventSyncSubscription?.dispose()
            eventSyncSubscription = null
        }
    }

    override fun refreshData(
        personUuid: UUID,
        dateStart: LocalDate,
        dateEnd: LocalDate,
        precision: Int,
        onlyActivityViableEvents: Boolean
    ): Flow<StatisticsPagedListResult> {
        val filterDtoFlow = callbackFlow {
            mutex.withLock {
                // Checking inside the lock keeps concurrent collections from creating two
                // subscriptions.
                if (eventSyncSubscription == null) {
                    eventSyncSubscription = controller.value.get().createEventSyncSubscription()
                        .apply { resume() }
                }
            }

            val subscription = controller.value.get().dataRefreshed()
                .subscribe(object : WorkingTimeStatisticsController.DataRefreshedCallback() {
                    override fun onEvent(parameter: WorkingTimeStatisticsCallbackParameter) {
                        val filterDto = parameter.workingTimeStatisticsFilterDto
                        // Only events carrying the current subscription's id are forwarded, and
                        // that id is read when each event arrives.
                        if (filterDto.eventSyncSubscriptionId == eventSyncSubscription?.id) {
                            // False marks a pushed filter, which is later routed to refresh.
                            trySendBlocking(filterDto to false)
                        }
                    }
                }).apply { enable() }
            // The initial request is tagged true so it goes to list, and it carries the
            // subscription id that later events are matched against.
            send(
                WorkingTimeStatisticsFilterDto(
                    personUuid,
                    dateStart.toDate(),
                    dateEnd.toDate(),
                    precision,
                    onlyActivityViableEvents,
                    eventSyncSubscription?.id
                ) to true
            )
            // Cancelling the flow disables only this callback, while the shared sync subscription
            // stays until disposeSubscription.
            awaitClose { subscription.disable() }
        }

        // Example: the first emission (filter, true) calls list, and each matching event (dto,
        // false) calls refresh, after which both results pass through mapper.
        return filterDtoFlow.map { (filterDto, usePictures) ->
            if (usePictures) {
                controller.value.get().list(filterDto)
            } else {
                controller.value.get().refresh(filterDto)
            }
        }.map { mapper.apply(it) }.flowOn(Dispatchers.IO)
    }

    override suspend fun resumeSubscription() {
        mutex.withLock {
            eventSyncSubscription?.resume()
        }
    }

    override suspend fun suspendSubscription() {
        mutex.withLock {
            eventSyncSubscription?.suspend()
        }
    }
}
