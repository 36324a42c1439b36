/*
 * Exposes an employee's positions for one filter as a flow. It subscribes to the controller's
 * refresh events, emits the result of a direct list call, and then forwards matching refreshes
 * until the collector cancels. All controller calls run on Dispatchers.IO.
 */
package ru.gardetra.sbis.calendar.events.business_trip.screens.position

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.channels.trySendBlocking
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.flowOn
import ru.gardetra.sbis.common.data.DependencyProvider
import ru.gardetra.sbis.wtm_doc.generated.PositionCallbackResult
import ru.gardetra.sbis.wtm_doc.generated.PositionController
import ru.gardetra.sbis.wtm_doc.generated.PositionDto
import ru.gardetra.sbis.wtm_doc.generated.PositionFilter

/**
 * Реализация получения списка должностей сотрудника
 */
internal class LoadEmployeePositionSelectionUseCaseImpl(
    private val repository: DependencyProvider<PositionController> = DependencyProvider.create {
        PositionController.instance()
    }
) : LoadEmployeePositionsUseCase {

    override fun invoke(filter: PositionFilter): Flow<List<PositionDto>> =
        callbackFlow {
            // Обновления данных контроллера отправляются, только если они относятся к запрошенному фильтру
            val listener = repository.get().dataRefreshed().subscribe(
                object : PositionController.DataRefreshedCallback() {
                    override fun onEvent(param: PositionCallbackResult) {
                        if (param.filter == filter) {
                            // trySendBlocking may block the callback's thread while the channel
                            // buffer is full, rather than dropping the update.
                            channel.trySendBlocking(param.positions)
                        }
                    }
                }
            )
            // Subscribing before the initial load means a refresh that arrives during list() is
            // not missed. If the load fails, the listener is disabled before the error is
            // rethrown, because awaitClose is never reached.
            try {
                channel.send(repository.get().list(filter).result)
            } catch (e: Throwable) {
                listener.disable()
                throw e
            }
            awaitClose { listener.disable() }
        }.flowOn(Dispatchers.IO)
}
