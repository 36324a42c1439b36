/*
 * Mutable per-person violation tally: only personUuid is required, and the other fields start at
 * false or zero.
 */
package ru.gardetra.sbis.calendar_decl.schedule

import java.util.UUID

data class ViolationCounter(
    var personUuid: UUID,
    var haveRight: Boolean = false,
    var totalCount: Int = 0,
    var countWithConsequences: Int = 0
)
