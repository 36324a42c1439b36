/*
 * Exposes the data loading indicator controller's updates as a Flow of booleans, emitting each
 * isStart value as the callback delivers it. Collecting the flow subscribes and enables the
 * callback on the IO dispatcher. Cancelling collection disables it, and the flow never completes
 * on its own.
 */
package ru.gardetra.sbis.calendar.usecase.data_loading

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.channels.trySendBlocking
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.flowOn

import ru.gardetra.sbis.calendar.generated.DataLoadingIndicatorController
import ru.gardetra.sbis.crud.data_loading_indicator_controller.DataLoadingIndicatorControllerRepository

/**
 * Реализация UseCase подписки на события DataLoadingIndicatorController
 */
internal class DataLoadingIndicatorUseCaseImpl(
    private val repository: DataLoadingIndicatorControllerRepository
) : DataLoadingIndicatorUseCase {

    override operator fun invoke(): Flow<Boolean> {
        return callbackFlow {
            val pushSubscription = repository.subscribeDataLoadingIndicatorUpdated(
                object : DataLoadingIndicatorController.DataLoadingIndicatorUpdatedCallback() {
                    override fun onEvent(isStart: Boolean) {
                        // The callback is not a coroutine, so trySendBlocking blocks the caller
                        // until the channel has room rather than dropping the value.
                        trySendBlocking(isStart)
                    }
                }
            ).apply {
                enable()
            }
            // Suspends until the collector cancels, then disables the subscription so no further
            // callbacks reach the closed channel.
            awaitClose { pushSubscription.disable() }
        }.flowOn(Dispatchers.IO)
    }

}
