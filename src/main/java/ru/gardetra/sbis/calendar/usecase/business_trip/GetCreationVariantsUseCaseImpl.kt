/*
 * Streams creation variants for a regulation: a callbackFlow subscribes to the wrapper's
 * completion events, fetches the current list once, and stays open until the collector cancels,
 * when the subscription is disabled.
 */
package ru.gardetra.sbis.calendar.usecase.business_trip

import java.util.UUID
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.channels.trySendBlocking
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.flowOn
import ru.gardetra.sbis.crud.business_trip_controller.BusinessTripCommandWrapper
import ru.gardetra.sbis.platform.generated.Subscription
import ru.gardetra.sbis.wtm_doc.generated.BtPlusItem
import ru.gardetra.sbis.wtm_doc.generated.BusinessTripController

class GetCreationVariantsUseCaseImpl(
    private val businessTripCommandWrapper: BusinessTripCommandWrapper,
    private val ioDispatcher: CoroutineDispatcher = Dispatchers.IO
) : GetCreationVariantsUseCase {
    override suspend fun invoke(regulationUuid: UUID): Flow<ArrayList<BtPlusItem>> = callbackFlow<ArrayList<BtPlusItem>> {
        val processor: Subscription =
            businessTripCommandWrapper.getCreationVariantsComplete(object : BusinessTripController.GetCreationVariantsCompleteCallback() {
                override fun onEvent(v: ArrayList<BtPlusItem>) {
                    // Blocks the callback thread while the channel buffer is full, since the
                    // callback cannot suspend.
                    channel.trySendBlocking(v)
                }
            })
        // Enabling before the fetch means events raised while it runs still reach the channel.
        processor.enable()
        val creationVariants: ArrayList<BtPlusItem> = businessTripCommandWrapper.getCreationVariants(regulationUuid)
        // An empty initial list is skipped, so collectors see nothing until an event arrives.
        if (creationVariants.isNotEmpty()) channel.send(creationVariants)
        awaitClose { processor.disable() }
    }.flowOn(ioDispatcher)
}
