/*
 * Holds optional room and meeting UUIDs, each null by default.
 */
package ru.gardetra.sbis.videocall.generated

import androidx.annotation.Keep
import java.util.UUID

@Keep
data class WebsocketGetMeetingInfoResult(
		var roomId: UUID? = null,
		var meetingId: UUID? = null
)
