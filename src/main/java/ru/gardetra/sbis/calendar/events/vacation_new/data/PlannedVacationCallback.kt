/*
 * Pushes the agreed vacation intervals from a one-shot platform callback into a producer channel
 * and then closes it. The flow therefore emits at most one value.
 */
package ru.gardetra.sbis.calendar.events.vacation_new.data

import kotlinx.coroutines.channels.ProducerScope
import ru.gardetra.sbis.calendar.events.vacation_new.utils.vacationLog
import ru.gardetra.sbis.wtm_doc.generated.AgreedVacationIntervalsInfo
import ru.gardetra.sbis.wtm_doc.generated.ReadResult
import ru.gardetra.sbis.wtm_doc.generated.VacationController

/**
 * Колбэк получения запланированных отпусков
 */
class PlannedVacationCallback(private val scope: ProducerScope<AgreedVacationIntervalsInfo>) :
	VacationController.ListAgreedVacationIntervalsCompletedCallback() {
	override fun onEvent(vacIntervals: ReadResult<AgreedVacationIntervalsInfo>) {
		vacationLog("getPlannedVacation: callback ${vacIntervals.errorMessage} ${vacIntervals.errorCode}")
		// A null model is not turned into a failure. Its error code and message are only logged
		// above, and the flow completes empty.
		vacIntervals.model?.let { scope.trySend(it) }
		scope.close()
	}
}
