/*
 * Pin record for a quick reply: random id by default, channel UUID, pin index.
 */
package ru.gardetra.sbis.consultations.generated

import androidx.annotation.Keep
import java.util.UUID

@Keep
data class PinnedQuickReplyModel(
    var id: UUID = UUID.randomUUID(),
    var channel: UUID = UUID(0, 0),
    var pinnedIndex: Int = 0
)
