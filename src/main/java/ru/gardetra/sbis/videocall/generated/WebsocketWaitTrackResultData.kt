/*
 * Pairs room and recipient UUIDs with a result payload that defaults to a freshly constructed
 * inner object.
 */
package ru.gardetra.sbis.videocall.generated

import androidx.annotation.Keep
import java.util.UUID

@Keep
data class WebsocketWaitTrackResultData(
    var roomId: UUID,
    var to: UUID,
    var data: WebsocketWaitTrackResultInnerData = WebsocketWaitTrackResultInnerData()
)
