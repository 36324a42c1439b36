/*
 * Pairs a message type, empty by default, with connection-state data.
 */
package ru.gardetra.sbis.videocall.generated

import androidx.annotation.Keep

@Keep
data class OnConnectionStateChangeSendingMessage(
        var messageType: String = "",
        var data: WebsocketConnectionStateData
) {
}
