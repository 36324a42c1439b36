/*
 * Exposes commit-transaction-complete events as a cold Flow. Each collection registers a callback
 * through commandWrapper, forwards every event's entity and error message into the channel, and
 * disables the listener when collection ends. The upstream block is moved to ioDispatcher through
 * flowOn.
 */
package ru.gardetra.sbis.calendar.usecase.business_trip

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.channels.trySendBlocking
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.flowOn

import ru.gardetra.sbis.crud.business_trip_controller.BusinessTripCommandWrapper
import ru.gardetra.sbis.wtm_doc.generated.BusinessTripController
import ru.gardetra.sbis.wtm_doc.generated.BusinessTripDto

internal class CommitTransactionCompleteUseCaseImpl(
    private val commandWrapper: BusinessTripCommandWrapper,
    private val ioDispatcher : CoroutineDispatcher = Dispatchers.IO
) : CommitTransactionCompleteUseCase {

    override fun invoke(): Flow<Pair<BusinessTripDto?, String?>> {
        return callbackFlow {
            var listener = commandWrapper.subscribeCommitTransactionComplete(object :
                BusinessTripController.CommitTransactionCompleteCallback() {

                override fun onEvent(
                    entity: BusinessTripDto,
                    messageError: String?
                ) {
                    // trySendBlocking blocks the callback's thread while the channel buffer is
                    // full instead of dropping the event. It returns a failed result rather than
                    // throwing once the channel is closed.
                    channel.trySendBlocking(Pair(entity, messageError))
                }
            })

            awaitClose {
                listener.disable()
            }
        }.flowOn(ioDispatcher)
    }
}
