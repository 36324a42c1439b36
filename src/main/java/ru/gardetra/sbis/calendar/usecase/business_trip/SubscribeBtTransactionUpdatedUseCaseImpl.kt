/*
 * Turns the business-trip controller's "transaction updated" callback into a cold Flow of
 * BusinessTripDto. Each collection subscribes a new callback, enables it and forwards every event
 * into the flow, then disables it when collection ends.
 */
package ru.gardetra.sbis.calendar.usecase.business_trip

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.trySendBlocking
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.channels.awaitClose

import ru.gardetra.sbis.crud.business_trip_controller.BusinessTripCommandWrapper
import ru.gardetra.sbis.wtm_doc.generated.BusinessTripController
import ru.gardetra.sbis.wtm_doc.generated.BusinessTripDto

/**
 * Реализация интерактора, подписывающего коллбек на изменение значения служебной командировки внутрии СК.
 * @property commandWrapper прокси для вызовов методов контроллера СК.
 */
internal class SubscribeBtTransactionUpdatedUseCaseImpl(
    private val commandWrapper: BusinessTripCommandWrapper,
    private val ioDispatcher: CoroutineDispatcher = Dispatchers.IO
) : SubscribeBtTransactionUpdatedUseCase {
    /**
     * flowOn moves the callbackFlow body, including subscribe and enable, onto ioDispatcher, while
     * the collector keeps its own context.
     */
    override suspend fun invoke(): Flow<BusinessTripDto> = callbackFlow {
        val subscription = commandWrapper
            .btTransactionUpdated()
            .subscribe(object : BusinessTripController.BtTransactionUpdatedCallback() {
                override fun onEvent(businessTrip: BusinessTripDto) {
                    // trySendBlocking blocks the callback thread while the channel buffer is full
                    // instead of dropping the event.
                    channel.trySendBlocking(businessTrip)
                }
            })
        subscription.enable()
        // awaitClose keeps the flow open until the collector cancels or finishes; without it
        // callbackFlow throws.
        awaitClose { subscription.disable() }
    }.flowOn(ioDispatcher)
}
