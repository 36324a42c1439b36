/*
 * Holds two required non-null UUIDs, roomId and to, with no defaults.
 */
package ru.gardetra.sbis.videocall.generated

import androidx.annotation.Keep
import java.util.UUID

@Keep
data class WebsocketNegotiationNeededData(
		var roomId: UUID,
		var to: UUID
)
