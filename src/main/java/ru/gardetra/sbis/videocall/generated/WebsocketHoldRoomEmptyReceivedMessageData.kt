/*
 * Wraps a single required, non-null room UUID with no default.
 */
package ru.gardetra.sbis.videocall.generated

import androidx.annotation.Keep
import java.util.UUID

@Keep
data class WebsocketHoldRoomEmptyReceivedMessageData(
		var roomId: UUID
)
