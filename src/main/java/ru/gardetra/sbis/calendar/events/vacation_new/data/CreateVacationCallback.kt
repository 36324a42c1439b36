/*
 * Bridges the platform's one-shot callback for starting a new-vacation transaction into a
 * suspended coroutine. When the event arrives, it logs any debug error text, disables the
 * subscription held in the shared Ref and resumes the continuation with the dto.
 */
package ru.gardetra.sbis.calendar.events.vacation_new.data

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.jvm.internal.Ref
import ru.gardetra.sbis.calendar.events.vacation_new.utils.vacationLog
import ru.gardetra.sbis.platform.generated.Subscription
import ru.gardetra.sbis.wtm_doc.generated.NewVacationInfoDto
import ru.gardetra.sbis.wtm_doc.generated.VacationController

/**
 * Колбэк открытия транзакции на создание заявки на отпуск
 */
class CreateVacationCallback(
	private val subscription: Ref.ObjectRef<Subscription?>, 
	private val continuation: Continuation<NewVacationInfoDto>
) : 
	VacationController.StartTransactionNewVacationCompleteCallback() {
	override fun onEvent(dto: NewVacationInfoDto) {
		vacationLog("CreateVacation: callback start")
		if (!dto.debugErrorMsg.isNullOrBlank()) {
			vacationLog("CreateVacation: debugErrorMsg - ${dto.debugErrorMsg}")
		}
		// The subscription is disabled before resuming, so no later event reaches a continuation
		// that may be resumed only once.
		subscription.element?.disable()
		vacationLog("CreateVacation: callback end")
		// The dto is passed on even when debugErrorMsg is set; that error is only logged here.
		continuation.resume(dto)
	}
}
