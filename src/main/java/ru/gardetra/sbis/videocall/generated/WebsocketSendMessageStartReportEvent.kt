/*
 * Holds required id and callId UUIDs with a message defaulting to an empty string.
 */
package ru.gardetra.sbis.videocall.generated

import androidx.annotation.Keep
import java.util.UUID

@Keep
data class WebsocketSendMessageStartReportEvent(
    var id: UUID,
    var callId: UUID,
    var message: String = ""
)
