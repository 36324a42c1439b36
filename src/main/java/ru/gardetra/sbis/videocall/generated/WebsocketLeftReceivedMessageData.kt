/*
 * Message data for a member leaving: the sender UUID is required, while the reason and event id
 * default to null.
 */
package ru.gardetra.sbis.videocall.generated

import androidx.annotation.Keep
import java.util.UUID

@Keep
data class WebsocketLeftReceivedMessageData(
    var from: UUID,
    var reason: String? = null,
    var eventId: UUID? = null
)
