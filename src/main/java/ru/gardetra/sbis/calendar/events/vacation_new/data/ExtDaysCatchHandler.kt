/*
 * Serves as the catch handler for the extra-days flow. It only logs the exception's message and
 * emits nothing to the collector, so the flow ends without a value.
 */
package ru.gardetra.sbis.calendar.events.vacation_new.data

import kotlinx.coroutines.flow.FlowCollector
import ru.gardetra.sbis.calendar.events.vacation_new.utils.vacationLog
import ru.gardetra.sbis.wtm_doc.generated.ExtDaysNodeDto

/**
 * Обработчик на catch для flow получения допдней
 */
internal suspend fun logExtDaysCatch(collector: FlowCollector<ArrayList<ExtDaysNodeDto>?>, e: Throwable) {
	vacationLog("getExtDays: catch ${e.message}")
}
