/*
 * Carries an ICE connection state addressed to a recipient in a room; the inner data defaults to
 * an empty state string.
 */
package ru.gardetra.sbis.videocall.generated

import androidx.annotation.Keep
import java.util.UUID

@Keep
data class WebsocketIceConnectionStateData (
    var roomId: UUID,
    var to: UUID,
    var data: WebsocketIceConnectionStateInnerData = WebsocketIceConnectionStateInnerData()
)
