/*
 * Wraps an optional room UUID and a data payload; since both have defaults, a no-argument
 * constructor exists.
 */
package ru.gardetra.sbis.videocall.generated

import androidx.annotation.Keep
import java.util.UUID

@Keep
data class ActiveClientChangedReceivedMessage(
	var roomId: UUID? = null,
	var data: WebsocketActiveClientChangedReceivedMessageData = WebsocketActiveClientChangedReceivedMessageData()
)
