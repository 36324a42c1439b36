/*
 * Converts a vacation-periods update event into a suspended result. After logging any debug
 * message and disabling the subscription, it fails the continuation unless the result code is
 * SUCCESS. Otherwise it resumes with the whole preview result.
 */
package ru.gardetra.sbis.calendar.events.vacation_new.data

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.jvm.internal.Ref
import ru.gardetra.sbis.calendar.events.vacation_new.utils.vacationLog
import ru.gardetra.sbis.platform.generated.Subscription
import ru.gardetra.sbis.wtm_doc.generated.PreviewResultCode
import ru.gardetra.sbis.wtm_doc.generated.VacationController
import ru.gardetra.sbis.wtm_doc.generated.VacationPreviewResult

/**
 * Колбэк на получение дней отпуска
 */
class VacationPeriodsCallback(
	private val subscription: Ref.ObjectRef<Subscription?>, 
	private val continuation: Continuation<VacationPreviewResult>
) : 
	VacationController.VacationPeriodsUpdatedCallback() {
	override fun onEvent(result: VacationPreviewResult) {
		vacationLog("getVacationPeriods: callback start")
		if (!result.debugErrorMsg.isNullOrBlank()) {
			vacationLog("getVacationPeriods: callback debugErrorMsg - ${result.debugErrorMsg}")
		}
		// The subscription is disabled before the outcome is decided, so both the error path and
		// the success path stop further updates.
		subscription.element?.disable()
		// Any code other than SUCCESS fails with errorMessage, which may be null and is separate
		// from the debugErrorMsg logged above. The return keeps the success resume from running as
		// a second resume.
		if (result.resultCode != PreviewResultCode.SUCCESS) {
			Throwable(result.errorMessage).also {
				vacationLog("getVacationPeriods: end with exception - ${result.errorMessage}")
				continuation.resumeWithException(it)
				return
			}
		}
		vacationLog("getVacationPeriods: callback end")
		continuation.resume(value = result)
	}
}
