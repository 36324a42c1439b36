/*
 * Requires a roomId, while meetingId and message stay null unless they are set.
 */
package ru.gardetra.sbis.videocall.generated

import androidx.annotation.Keep
import java.util.UUID

@Keep
public data class WebsocketRejectData(
    var roomId: UUID,
    var meetingId: UUID? = null,
    var message: String? = null
)
