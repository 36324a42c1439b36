/*
 * Identifies a call by a required roomId, with an optional meetingId and isMeeting false by
 * default.
 */
package ru.gardetra.sbis.videocall.generated

import androidx.annotation.Keep
import java.util.UUID

@Keep
data class WebsocketGetCallInfoData(
    var roomId: UUID,
    var meetingId: UUID? = null,
    var isMeeting: Boolean = false,
)
