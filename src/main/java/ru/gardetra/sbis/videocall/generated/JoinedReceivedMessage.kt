/*
 * Incoming joined message that carries joined data and an optional room id, null by default.
 */
package ru.gardetra.sbis.videocall.generated

import androidx.annotation.Keep
import java.util.UUID

@Keep
data class JoinedReceivedMessage(
   var roomId: UUID? = null,
   var data: WebsocketJoinedReceivedMessageData
)
