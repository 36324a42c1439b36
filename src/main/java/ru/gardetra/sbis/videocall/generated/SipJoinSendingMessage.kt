/*
 * Pairs a messageType string with WebsocketSipJoinData, which must be passed at construction.
 */
package ru.gardetra.sbis.videocall.generated

import androidx.annotation.Keep

@Keep
data class SipJoinSendingMessage(
    var messageType: String = "",
    var data: WebsocketSipJoinData,
)
