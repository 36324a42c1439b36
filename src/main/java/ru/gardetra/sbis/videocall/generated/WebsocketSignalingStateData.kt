/*
 * Requires room and recipient UUIDs; the inner data defaults to an instance with an empty
 * signaling state.
 */
package ru.gardetra.sbis.videocall.generated

import androidx.annotation.Keep
import java.util.UUID

@Keep
data class WebsocketSignalingStateData(
    var roomId: UUID,
    var to: UUID,
    var data: WebsocketSignalingStateInnerData = WebsocketSignalingStateInnerData()
)
