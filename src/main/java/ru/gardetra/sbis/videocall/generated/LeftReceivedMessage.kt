package ru.gardetra.sbis.videocall.generated

import androidx.annotation.Keep
import java.util.UUID

/**
 * Входящее сообщение о выходе участника.
 */
@Keep
data class LeftReceivedMessage(
   var roomId: UUID? = null,
   var data: WebsocketLeftReceivedMessageData
)
