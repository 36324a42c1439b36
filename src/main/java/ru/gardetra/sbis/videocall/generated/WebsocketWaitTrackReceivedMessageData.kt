/*
 * Records the sender UUID, which must always be given, plus jid, track source name and media type,
 * all empty by default.
 */
package ru.gardetra.sbis.videocall.generated

import androidx.annotation.Keep
import java.util.UUID

@Keep
data class WebsocketWaitTrackReceivedMessageData(
    var from: UUID,
    var jid: String = "",
    var trackSourceName: String = "",
    var trackMediaType: String = ""
)
