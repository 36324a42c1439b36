/*
 * Marks a paging position by contact data id and connection time.
 */
package ru.gardetra.sbis.call_history.generated

import androidx.annotation.Keep
import java.util.Date
import java.util.UUID

@Keep
data class ParticipantsAnchor(
    var contactDataId: UUID,

    var connection: Date
)
