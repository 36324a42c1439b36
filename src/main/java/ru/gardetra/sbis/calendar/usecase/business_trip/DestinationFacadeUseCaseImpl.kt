/*
 * Builds a flow of grouped destinations for one trip. It first subscribes to the facade's
 * data-refreshed event and enables the subscription. It then emits the initial list for btUuid.
 * After that, each refresh event reloads data with the event's filter and emits the result if it
 * is non-empty. The subscription is disabled when the collector cancels, and all work runs on
 * ioDispatcher.
 */
package ru.gardetra.sbis.calendar.usecase.business_trip

import java.util.UUID
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.channels.trySendBlocking
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.flowOn
import ru.gardetra.sbis.crud.business_trip_controller.BusinessTripCommandWrapper
import ru.gardetra.sbis.wtm_doc.generated.BTDestinationFacade
import ru.gardetra.sbis.wtm_doc.generated.BTDestinationFilter
import ru.gardetra.sbis.wtm_doc.generated.BTDestinationGrouped

class DestinationFacadeUseCaseImpl(val businessTripCommandWrapper: BusinessTripCommandWrapper,
                                   private val ioDispatcher: CoroutineDispatcher = Dispatchers.IO) : DestinationFacadeUseCase {

    override suspend fun invokeSubscribe(btUuid: UUID) = callbackFlow {
        val subscription = businessTripCommandWrapper
            .getDestinationFacade()
            .dataRefreshed()
            .subscribe(object : BTDestinationFacade.DataRefreshedCallback() {
                override fun onEvent(param: BTDestinationFilter) {
                    // Uses the filter carried by the event rather than btUuid.
                    val updatedData = businessTripCommandWrapper.getDestinationFacade().refresh(param)
                    // An empty refresh is skipped, so a refresh that returns zero groups leaves
                    // the collector holding the previous list.
                    if (updatedData.result.isNotEmpty()) {
                        this@callbackFlow.channel.trySendBlocking(updatedData.result)
                    }
                }
            })
        subscription.enable()
        // The initial list is sent even when empty. A refresh raised during this load can be
        // emitted before it.
        val startData = businessTripCommandWrapper.getDestinationFacade().list(BTDestinationFilter(btUuid)).result
        this@callbackFlow.send(startData)
        awaitClose {
            subscription.disable()
        }
    }.flowOn(ioDispatcher)

}
