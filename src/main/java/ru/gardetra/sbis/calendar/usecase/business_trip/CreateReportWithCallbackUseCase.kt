/*
 * Turns the callback-based report creation into a cold flow. On collection it subscribes to the
 * completion event and enables the subscription, then starts creation. It emits every event's
 * id-and-error pair until the collector cancels, and runs on ioDispatcher.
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
import ru.gardetra.sbis.wtm_doc.generated.BtCreateReportFilter

/**
 * Use-case для создания авансового отчета по командировке
 */
class CreateReportWithCallbackUseCase(private val commandWrapper: BusinessTripCommandWrapper,
                                      private val ioDispatcher: CoroutineDispatcher = Dispatchers.IO) {

    /**
     * The flow does not complete after the first event, so the collector has to take what it needs
     * and then cancel.
     */
    suspend operator fun invoke(filter: BtCreateReportFilter): Flow<Pair<Long?, String?>> = callbackFlow {
        val subscription =
            commandWrapper.subscribeCreateReportCompleted(object : BusinessTripController.CreateReportCompletedCallback() {
                override fun onEvent(expenseReportId: Long?, errorMessage: String?) {
                    // trySendBlocking blocks the callback thread while the channel buffer is full.
                    // After the channel is closed the event is dropped, because the result is
                    // ignored.
                    trySendBlocking(expenseReportId to errorMessage)
                }
            })
        // Enabled before createReport is called, so an event raised during that call can reach the
        // flow.
        subscription.enable()
        commandWrapper.createReport(filter)
        // callbackFlow requires awaitClose. It keeps the producer alive until cancellation and
        // then disables the subscription.
        awaitClose { subscription.disable() }
    }.flowOn(ioDispatcher)
}
