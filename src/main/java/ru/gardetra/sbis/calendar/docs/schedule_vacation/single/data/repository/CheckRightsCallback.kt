/*
 * Turns the single rights-check callback into a one-item producer: the check list is sent and the
 * channel closed, or the channel is closed with an Exception built from the error message.
 */
package ru.gardetra.sbis.calendar.docs.schedule_vacation.single.data.repository

import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.trySendBlocking

import ru.gardetra.sbis.wtm_doc.generated.CompensationCheckRightsDto
import ru.gardetra.sbis.wtm_doc.generated.CompensationCheckRightsResult
import ru.gardetra.sbis.wtm_doc.generated.CompensationController
import ru.gardetra.sbis.wtm_doc.generated.SyncErrorCode

internal class CheckRightsCallback(scope: ProducerScope<ArrayList<CompensationCheckRightsDto>>) :
    CompensationController.CheckRightsReceivedCallback() {
    private val producerScope = scope

    override fun onEvent(result: CompensationCheckRightsResult) {
        // Both conditions must hold, so a null message with a code other than NONE still fails,
        // with an Exception whose message is null.
        if (result.errorInfo.errorMessage == null &&
            result.errorInfo.errorCode == SyncErrorCode.NONE
        ) {
            producerScope.trySendBlocking(result.checkRightsList)
            producerScope.close()
        } else {
            producerScope.close(Exception(result.errorInfo.errorMessage))
        }
    }
}
