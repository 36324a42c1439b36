/*
 * Updates business-trip data and its RP document through BusinessTripCommandWrapper, with every
 * call on the IO dispatcher. invokeUpdate starts the update and returns. invokeWithSubscription
 * first registers for the wrapper's update-complete callback, then starts the same update and
 * turns that single callback into a flow.
 */
package ru.gardetra.sbis.calendar.usecase.business_trip

import java.util.UUID

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.trySendBlocking
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.withContext

import ru.gardetra.sbis.crud.business_trip_controller.BusinessTripCommandWrapper
import ru.gardetra.sbis.docflow.generated.RpDocument
import ru.gardetra.sbis.wtm_doc.generated.BtActionResult
import ru.gardetra.sbis.wtm_doc.generated.BusinessTripController
import ru.gardetra.sbis.wtm_doc.generated.BusinessTripDto
import ru.gardetra.sbis.wtm_doc.generated.BusinessTripUpdateFilter

/**
 * Реализация юзкейса обновления РП ДЛ БК
 */
internal class BtUpdateRpDocUseCaseImpl(
    private val commandWrapper: BusinessTripCommandWrapper,
    private val ioDispatcher: CoroutineDispatcher = Dispatchers.IO
    ) : BtUpdateRpDocUseCase {

    override suspend fun invokeUpdateRpDoc(rpDocument: RpDocument): BtActionResult = withContext(ioDispatcher) {
        commandWrapper.updateRpDoc(rpDocument)
    }

    override suspend fun invokeUpdate(filter: BusinessTripUpdateFilter) = withContext<Unit>(ioDispatcher) {
        commandWrapper.update(filter)
    }

    /**
     * Nothing runs until collection starts, and flowOn puts the subscription and the update on
     * ioDispatcher.
     */
    override fun invokeWithSubscription(filter: BusinessTripUpdateFilter): Flow<Pair<BusinessTripDto?, String?>> =
        callbackFlow {
        val subscription = commandWrapper.subscribeUpdateComplete(object : BusinessTripController.UpdateCompleteCallback() {
            override fun onEvent(requestUuid: UUID, businessTrip: BusinessTripDto?, errorMessage: String?) {
                // An event without a businessTrip is sent too, so the collector gets its error
                // message. Closing after the first event means the flow emits at most one pair and
                // then completes.
                channel.trySendBlocking(businessTrip to errorMessage)
                channel.close()
            }
        })
            // The update starts only after the callback is registered, so its completion event
            // cannot arrive unobserved.
            commandWrapper.update(filter)
            // Keeps the flow open until the callback closes the channel or the collector cancels,
            // and in either case disables the subscription.
            awaitClose { subscription.disable() }
        }.flowOn(ioDispatcher)
    }
