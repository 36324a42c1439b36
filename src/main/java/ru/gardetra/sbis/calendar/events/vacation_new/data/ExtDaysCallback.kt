/*
 * Delivers the extra-days list result into a producer channel, so the resulting flow emits at most
 * one list and then ends. A non-NONE error code closes the channel with an exception; otherwise
 * the list is sent and the channel closes normally.
 */
package ru.gardetra.sbis.calendar.events.vacation_new.data

import kotlinx.coroutines.channels.ProducerScope
import ru.gardetra.sbis.calendar.events.vacation_new.utils.vacationLog
import ru.gardetra.sbis.wtm_doc.generated.ExtDaysController
import ru.gardetra.sbis.wtm_doc.generated.ExtDaysListResult
import ru.gardetra.sbis.wtm_doc.generated.ExtDaysNodeDto
import ru.gardetra.sbis.wtm_doc.generated.SyncErrorCode

/**
 * Колбэк получения допдней
 */
class ExtDaysCallback(private val scope: ProducerScope<ArrayList<ExtDaysNodeDto>>) : ExtDaysController.ExtDaysListCompletedCallback() {
	override fun onEvent(calcResult: ExtDaysListResult) {
		vacationLog("getExtDays: callback start $calcResult")
		if (!calcResult.errorMessage.isNullOrBlank()) {
			vacationLog("getExtDays: callback debugErrorMsg - ${calcResult.errorMessage}")
		}
		// The Throwable carries errorMessage, which may be null, and it surfaces to the flow's
		// collector as the failure.
		if (calcResult.errorCode != SyncErrorCode.NONE) {
			vacationLog("getExtDays: end with exception")
			scope.close(Throwable(calcResult.errorMessage))
		} else {
			vacationLog("getExtDays: callback end")
			// trySend does not suspend, because the callback is not a coroutine; close then
			// completes the flow after this single value.
			scope.trySend(calcResult.extDaysList)
			scope.close()
		}
	}
}
