/*
 * Holds a received ICE candidates message: the sender id is required, while the payload and event
 * id may be null.
 */
package ru.gardetra.sbis.videocall.generated

import androidx.annotation.Keep
import java.util.UUID

@Keep
data class WebsocketIceCandidatesReceivedMessageData (
    var from: UUID,
    var data: WebsocketIceCandidatesReceivedInnerData? = null,
    var eventId: UUID? = null
)
