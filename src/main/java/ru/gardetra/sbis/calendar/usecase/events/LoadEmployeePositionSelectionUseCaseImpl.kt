/*
 * Turns the position controller's list call and its refresh callbacks into one cold Flow of
 * position lists that runs on the IO dispatcher. Each collection subscribes first and emits the
 * initial list result. It then keeps emitting refreshed lists for the same person until the
 * collector cancels, and at that point the subscription is disabled.
 */
package ru.gardetra.sbis.calendar.usecase.events

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.channels.trySendBlocking
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn
import ru.gardetra.sbis.common.data.DependencyProvider
import ru.gardetra.sbis.wtm_doc.generated.PositionCallbackResult
import ru.gardetra.sbis.wtm_doc.generated.PositionController
import ru.gardetra.sbis.wtm_doc.generated.PositionDto
import ru.gardetra.sbis.wtm_doc.generated.PositionFilter

/**
 * Реализация [LoadEmployeePositionsUseCase].
 */
@Suppress("SpellCheckingInspection")
internal class LoadEmployeePositionSelectionUseCaseImpl(
    private val repository: DependencyProvider<PositionController> = DependencyProvider.create {
        PositionController.instance()
    },
) : LoadEmployeePositionsUseCase {

    override fun invoke(filter: PositionFilter): Flow<List<PositionDto>> = callbackFlow {
        // The subscription is made before the list call so that refreshes arriving during that
        // call are not lost. trySendBlocking is used because the callback cannot suspend.
        val subscription = repository.get().dataRefreshed().subscribe(object : PositionController.DataRefreshedCallback() {
            override fun onEvent(callbackResult: PositionCallbackResult) {
                // Отправляем только обновления для того же сотрудника, что и в фильтре
                if (callbackResult.filter.personUuid == filter.personUuid) {
                    channel.trySendBlocking(callbackResult.positions)
                }
            }
        })
        // If the list call or send fails, awaitClose is never reached. The subscription is
        // therefore disabled here before the error is rethrown to the collector.
        try {
            val result = repository.get().list(filter).result
            channel.send(result)
        } catch (e: Throwable) {
            subscription.disable()
            throw e
        }
        awaitClose { subscription.disable() }
    }.flowOn(Dispatchers.IO)
}
