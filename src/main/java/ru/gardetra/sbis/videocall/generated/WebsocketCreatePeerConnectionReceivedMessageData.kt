/*
 * Wraps WebsocketCreatePeerConnectionInnerData as data, so a no-argument constructor builds the
 * whole nested default.
 */
package ru.gardetra.sbis.videocall.generated

import androidx.annotation.Keep

@Keep
data class WebsocketCreatePeerConnectionReceivedMessageData(
    var data: WebsocketCreatePeerConnectionInnerData = WebsocketCreatePeerConnectionInnerData()
)
