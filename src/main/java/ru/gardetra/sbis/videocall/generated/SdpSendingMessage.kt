/*
 * Pairs a message type, empty by default, with required SDP data for sending.
 */
package ru.gardetra.sbis.videocall.generated

import androidx.annotation.Keep

@Keep
data class SdpSendingMessage(

    var messageType: String = "",
    var data: WebsocketSdpData

)
