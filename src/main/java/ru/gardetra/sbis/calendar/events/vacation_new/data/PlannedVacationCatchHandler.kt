/*
 * Serves as the catch handler for the planned-vacation flow. It logs the exception's message and
 * emits nothing, so after a failure the flow completes with no value.
 */
package ru.gardetra.sbis.calendar.events.vacation_new.data

import kotlinx.coroutines.flow.FlowCollector
import ru.gardetra.sbis.calendar.events.vacation_new.utils.vacationLog
import ru.gardetra.sbis.wtm_doc.generated.AgreedVacationIntervalsInfo

/**
 * Обработчик ошибки для получения запланированных отпусков
 */
internal suspend fun logPlannedVacationCatch(collector: FlowCollector<AgreedVacationIntervalsInfo?>, e: Throwable) {
	vacationLog("getPlannedVacation: catch ${e.message}")
}
