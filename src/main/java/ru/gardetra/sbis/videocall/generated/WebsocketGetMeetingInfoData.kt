/*
 * Identifies a meeting by two required UUIDs, roomId and meetingId, neither with a default.
 */
package ru.gardetra.sbis.videocall.generated

import androidx.annotation.Keep
import java.util.UUID

@Keep
data class WebsocketGetMeetingInfoData(
    var roomId: UUID,
    var meetingId: UUID,
)
