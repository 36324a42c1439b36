/*
 * Completes a producer of ExtDays tree nodes from one list result. The result is logged first. Any
 * error code other than NONE then closes the producer with a Throwable; otherwise the list is
 * offered and the producer closed.
 */
package ru.gardetra.sbis.calendar.docs.schedule_vacation.single.data.repository

import kotlinx.coroutines.channels.ProducerScope

import ru.gardetra.sbis.wtm_doc.generated.ExtDaysController
import ru.gardetra.sbis.wtm_doc.generated.ExtDaysListResult
import ru.gardetra.sbis.wtm_doc.generated.ExtDaysNodeDto
import ru.gardetra.sbis.wtm_doc.generated.SyncErrorCode

import timber.log.Timber

/**
 * Коллбек для получения дерева ExtDays.
 */
class ExtDaysTreeCallback(private val scope: ProducerScope<ArrayList<ExtDaysNodeDto>>) : ExtDaysController.ExtDaysListCompletedCallback() {

    override fun onEvent(result: ExtDaysListResult) {
        Timber.d("getExtDaysTree callback = ${result.extDaysList}")
        if (!result.errorMessage.isNullOrBlank()) {
            Timber.d("getExtDaysTree errorMsg = ${result.errorMessage}")
        }

        if (result.errorCode != SyncErrorCode.NONE) {
            scope.close(Throwable(result.errorMessage))
        } else {
            // trySend does not suspend; if the channel has no room the list is lost, while close
            // still runs.
            scope.trySend(result.extDaysList)
            scope.close()
        }
    }

}
