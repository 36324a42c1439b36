/*
 * Wraps a single required, non-null UUID field named from.
 */
package ru.gardetra.sbis.videocall.generated

import androidx.annotation.Keep
import java.util.UUID

@Keep
data class WebsocketHoldReceivedMessageData(
		var from: UUID
)
