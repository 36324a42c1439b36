/*
 * Pairs a message type string, empty by default, with websocket ICE candidate data.
 */
package ru.gardetra.sbis.videocall.generated

import androidx.annotation.Keep

@Keep
data class IceCandidatesSendingMessage(
        var messageType: String = "",
        var data: WebsocketIceCandidatesData
)
