/*
 * Turns the repository's two data-change callbacks into cold Flows of DaysCallbackParameter. Each
 * collection creates and registers its own callback, enables the returned subscription, then
 * suspends in awaitClose until the collector cancels, when the subscription is disabled. The
 * producer block runs on Dispatchers.IO.
 */
package ru.gardetra.sbis.calendar.usecase.days_data_loading

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.channels.trySendBlocking
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.flowOn

import ru.gardetra.sbis.calendar.generated.DaysCallbackParameter
import ru.gardetra.sbis.calendar.generated.DaysController
import ru.gardetra.sbis.crud.days_controller.CalendarDaysRepository

import timber.log.Timber

/**
 * UseCase для подписки на изменение данных.
 */
internal class SubscribeRefreshCallbacksUseCase(
    private val repository: CalendarDaysRepository
) {

    /**
     * Подписывается на события изменения данных.
     */
    fun subscribeDataPossiblyUpdatedEvent(): Flow<DaysCallbackParameter> = callbackFlow {
        val subscribe = repository.subscribeDataPossiblyUpdatedDaysControllerEvent(
            object : DaysController.DataPossiblyUpdatedCallback() {
                override fun onEvent(param: DaysCallbackParameter) {
                    // trySendBlocking blocks the callback's thread while the flow's buffer is
                    // full, so events are not dropped when the collector lags; once the flow is
                    // closed it returns a failure instead.
                    trySendBlocking(param)
                    Timber.d("LoadDaysDataInteractor dpc emit")
                }
            }
        )
        subscribe.enable()
        Timber.d("LoadDaysDataInteractor dpc set")
        // callbackFlow fails if its block ends without awaitClose; disabling here stops events
        // after cancellation.
        awaitClose { subscribe.disable() }
    }.flowOn(Dispatchers.IO)

    /**
     * Подписывается на события обновления данных.
     */
    fun subscribeDataRefreshedEvent(): Flow<DaysCallbackParameter> = callbackFlow {
        val subscribe = repository.subscribeDataRefreshedEvent(
            object : DaysController.DataRefreshedCallback() {
                override fun onEvent(param: DaysCallbackParameter) {
                    trySendBlocking(param)
                    Timber.d("LoadDaysDataInteractor drc emit")
                }
            }
        )
        subscribe.enable()
        Timber.d("LoadDaysDataInteractor drc set")
        // Same teardown as above, so the repository stops calling a callback whose flow is gone.
        awaitClose { subscribe.disable() }
    }.flowOn(Dispatchers.IO)
}
