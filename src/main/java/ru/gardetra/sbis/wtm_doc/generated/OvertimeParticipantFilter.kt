/*
 * Wraps one required document UUID; @Keep stops shrinking from removing it.
 */
package ru.gardetra.sbis.wtm_doc.generated

import androidx.annotation.Keep
import java.util.UUID

@Keep
data class OvertimeParticipantFilter(
    var docUuid: UUID
)
