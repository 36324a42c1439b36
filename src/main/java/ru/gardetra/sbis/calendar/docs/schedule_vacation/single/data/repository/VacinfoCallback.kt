/*
 * Forwards a vacation preview result into a coroutine producer as its only item and then closes
 * the channel. When the result code is ERROR, the channel instead fails with a CodeException that
 * holds the error message.
 */
package ru.gardetra.sbis.calendar.docs.schedule_vacation.single.data.repository

import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.trySendBlocking

import ru.gardetra.sbis.calendar.docs.schedule_vacation.single.data.CodeException
import ru.gardetra.sbis.calendar.docs.schedule_vacation.single.data.ScheduleSyncErrorCode
import ru.gardetra.sbis.wtm_doc.generated.PreviewResultCode
import ru.gardetra.sbis.wtm_doc.generated.VacationController
import ru.gardetra.sbis.wtm_doc.generated.VacationPreviewResult

internal class VacinfoCallback(scope: ProducerScope<VacationPreviewResult>) : VacationController.VacationPeriodsUpdatedCallback() {
    private val producerScope = scope
    override fun onEvent(result: VacationPreviewResult) {
        // Every code other than ERROR counts as success, and the whole result object is sent.
        if (result.resultCode != PreviewResultCode.ERROR) {
            producerScope.trySendBlocking(result)
            producerScope.close()
        } else {
            // The failure always carries ScheduleSyncErrorCode.NONE, so callers cannot tell errors
            // apart by code.
            producerScope.close(
                CodeException(
                    result.errorMessage,
                    ScheduleSyncErrorCode.NONE
                )
            )
        }
    }
}
