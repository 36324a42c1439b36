/*
 * Predicate over a pair of a create result and a completion event. It returns true only when the
 * completion event's sync error code is NEED_SIGN. The create result in the pair is never read.
 */
package ru.gardetra.sbis.calendar.events.vacation

import ru.gardetra.sbis.calendar.generated.CreateVacationResult
import ru.gardetra.sbis.calendar.generated.SyncErrorCode
import ru.gardetra.sbis.calendar.usecase.vacation.VacationActionComplete

/**
 * Условие для события [VacationActionComplete], если событие требует подписи.
 */
private object NeedSignFilter :
    (Pair<CreateVacationResult, VacationActionComplete>) -> Boolean {
    override fun invoke(pair: Pair<CreateVacationResult, VacationActionComplete>): Boolean {
        // Only the second element is checked, so any other sync error code gives false.
        return pair.second.event.syncErrorCode == SyncErrorCode.NEED_SIGN
    }
}
