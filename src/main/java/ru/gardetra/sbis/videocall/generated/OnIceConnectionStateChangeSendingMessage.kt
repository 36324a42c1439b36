/*
 * Pairs a message type, empty by default, with ICE connection-state data.
 */
package ru.gardetra.sbis.videocall.generated

import androidx.annotation.Keep

@Keep
data class OnIceConnectionStateChangeSendingMessage(
        var messageType: String = "",
        var data: WebsocketIceConnectionStateData
) {
}
