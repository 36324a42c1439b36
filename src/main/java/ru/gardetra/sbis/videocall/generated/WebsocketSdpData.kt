/*
 * Addresses one WebsocketSdpInnerData payload to a target UUID within a room UUID.
 */
package ru.gardetra.sbis.videocall.generated

import androidx.annotation.Keep
import java.util.UUID

@Keep
data class WebsocketSdpData(
    var roomId: UUID,
    var to: UUID,
    var data: WebsocketSdpInnerData
)
