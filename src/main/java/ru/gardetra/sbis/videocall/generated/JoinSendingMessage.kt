/*
 * Outgoing join message that pairs a message type string, empty by default, with join data.
 */
package ru.gardetra.sbis.videocall.generated

import androidx.annotation.Keep

@Keep
data class JoinSendingMessage(
   var messageType: String = "",
   var data: WebsocketJoinData
)
