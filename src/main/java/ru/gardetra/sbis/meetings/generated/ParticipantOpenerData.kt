/*
 * Pairs an opener type with that opener's UUID; both are required.
 */
package ru.gardetra.sbis.meetings.generated

import androidx.annotation.Keep

import java.util.UUID

@Keep
data class ParticipantOpenerData (
    var openerType: ParticipantOpenerType,
    var openerId: UUID
)
