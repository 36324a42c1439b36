package ru.gardetra.sbis.schedulecontrol.domain

import ru.gardetra.sbis.calendar_decl.schedule.ViolationCounter
import ru.gardetra.sbis.schedule_control.generated.ViolationCount

/**
 * Маппит [ViolationCount] в [ViolationCounter].
 */
internal fun ViolationCount.toUiModel(): ViolationCounter {
    // Maps personUuid to id, totalCount to violationCount and countWithConsequences to
    // violationWithConsequenceCount.
    return ViolationCounter(
        id = personUuid,
        haveRight = haveRight,
        violationCount = totalCount,
        violationWithConsequenceCount = countWithConsequences
    )
}
