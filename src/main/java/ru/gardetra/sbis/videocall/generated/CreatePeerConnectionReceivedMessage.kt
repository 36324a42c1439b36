/*
 * Wraps one nested data object with three optional UUIDs; the data field defaults to a newly built
 * instance and the UUIDs default to null.
 */
package ru.gardetra.sbis.videocall.generated

import androidx.annotation.Keep
import java.util.UUID

@Keep
data class CreatePeerConnectionReceivedMessage(
    var roomId: UUID? = null,
    var data: WebsocketCreatePeerConnectionReceivedMessageData = WebsocketCreatePeerConnectionReceivedMessageData(),
    var to: UUID? = null,
    var from: UUID? = null
)
