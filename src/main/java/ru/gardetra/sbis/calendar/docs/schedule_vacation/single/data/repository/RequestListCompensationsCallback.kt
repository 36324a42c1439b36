/*
 * Turns the compensation controller's asynchronous read of available compensation types into a
 * one-shot coroutine flow: onEvent either fails the ProducerScope with the reported message or
 * sends the list of types by chain and closes it.
 */
package ru.gardetra.sbis.calendar.docs.schedule_vacation.single.data.repository

import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.trySendBlocking
import ru.gardetra.sbis.wtm_doc.generated.CompensationController
import ru.gardetra.sbis.wtm_doc.generated.CompensationReadAvailableTypesResult
import ru.gardetra.sbis.wtm_doc.generated.CompensationTypesByChainId
import ru.gardetra.sbis.wtm_doc.generated.SyncErrorCode

/**
 * Callback в запросе [ScheduleVacationSingleRepositorySbis.requestListCompensations].
 */
class RequestListCompensationsCallback (
    private val callbackFlow: ProducerScope<ArrayList<CompensationTypesByChainId>>
) : CompensationController.CompensationReadAvailableTypesCompletedCallback() {

    override fun onEvent(result: CompensationReadAvailableTypesResult) {
        // The flow closes with an error only when both a message is present and the code is not
        // NONE; any other combination takes the success branch.
        if (result.errorInfo.errorMessage != null && result.errorInfo.errorCode != SyncErrorCode.NONE) {
            callbackFlow.channel.close(Exception(result.errorInfo.errorMessage))
        } else {
            callbackFlow.channel.trySendBlocking(result.compensationTypesByChainId)
            callbackFlow.channel.close()
        }
    }
}
