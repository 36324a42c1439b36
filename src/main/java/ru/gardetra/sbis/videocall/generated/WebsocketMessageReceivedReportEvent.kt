/*
 * Pairs required id and callId UUIDs with a message that defaults to empty.
 */
package ru.gardetra.sbis.videocall.generated

import androidx.annotation.Keep
import java.util.UUID

@Keep
data class WebsocketMessageReceivedReportEvent(
		var id: UUID,
		var callId: UUID,
		var message: String = ""
)
