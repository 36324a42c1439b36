/*
 * Carries the room, session and event UUIDs of a leave, plus a reason.
 */
package ru.gardetra.sbis.videocall.generated

import androidx.annotation.Keep
import java.util.UUID

/**
 * eventId follows the defaulted reason, so a caller omitting reason must pass eventId by name.
 */
@Keep
data class WebsocketLeftData(
    var roomId: UUID,
    var sessionId: UUID,
    var reason: String = "",
    var eventId: UUID
)
