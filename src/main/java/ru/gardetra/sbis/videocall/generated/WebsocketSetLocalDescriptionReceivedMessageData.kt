/*
 * Requires a sender UUID; the inner data defaults to an empty instance and eventId defaults to
 * null.
 */
package ru.gardetra.sbis.videocall.generated

import androidx.annotation.Keep
import java.util.UUID

@Keep
data class WebsocketSetLocalDescriptionReceivedMessageData(
    var from: UUID,
    var data: WebsocketSetLocalDescriptionInnerData = WebsocketSetLocalDescriptionInnerData(),
    var eventId: UUID? = null
)
