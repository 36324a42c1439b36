/*
 * Violation tallies for one person; only personUuid is required, and the other fields default to
 * false or zero.
 */
package ru.gardetra.sbis.schedule_control.generated

import androidx.annotation.Keep
import java.util.UUID

@Keep
data class ViolationCount(

    var personUuid: UUID,

    var haveRight: Boolean = false,

    var totalCount: Int = 0,

    var countWithConsequences: Int = 0
)
