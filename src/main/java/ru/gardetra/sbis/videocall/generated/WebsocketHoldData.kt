/*
 * Pairs a required room UUID with a required session UUID.
 */
package ru.gardetra.sbis.videocall.generated

import androidx.annotation.Keep
import java.util.UUID

@Keep
data class WebsocketHoldData(
		var roomId: UUID,
		var sessionId: UUID
)
