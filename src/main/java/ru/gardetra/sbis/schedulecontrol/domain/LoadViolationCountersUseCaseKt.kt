/*
 * Converts the core's generated ViolationCount into the ViolationCounter model used by the
 * calendar declarations.
 */
package ru.gardetra.sbis.schedulecontrol.domain

import ru.gardetra.sbis.calendar_decl.schedule.ViolationCounter
import ru.gardetra.sbis.schedule_control.generated.ViolationCount

/**
 * Маппит [ViolationCount] в [ViolationCounter].
 */
internal fun ViolationCount.toUiModel(): ViolationCounter {
    // Copies all four fields unchanged, with no defaults or validation.
    return ViolationCounter(
        personUuid = personUuid,
        haveRight = haveRight,
        totalCount = totalCount,
        countWithConsequences = countWithConsequences
    )
}
