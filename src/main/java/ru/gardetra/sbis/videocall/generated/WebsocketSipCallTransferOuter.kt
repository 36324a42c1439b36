/*
 * Pairs a room UUID with transfer data, which defaults to a newly constructed inner object.
 */
package ru.gardetra.sbis.videocall.generated

import androidx.annotation.Keep
import java.util.UUID

@Keep
data class WebsocketSipCallTransferOuter(
    var roomId: UUID,
    var data: WebsocketSipCallTransferInner = WebsocketSipCallTransferInner()
)
