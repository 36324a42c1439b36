/*
 * Pairs a room UUID and a recipient UUID with track details, which default to an empty inner
 * object.
 */
package ru.gardetra.sbis.videocall.generated

import androidx.annotation.Keep
import java.util.UUID

@Keep
data class WebsocketTrackInfoData(
    var roomId: UUID,
    var to: UUID,
    var data: WebsocketTrackInfoInnerData = WebsocketTrackInfoInnerData()
)
