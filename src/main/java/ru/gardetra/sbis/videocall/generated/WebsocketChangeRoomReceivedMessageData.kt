package ru.gardetra.sbis.videocall.generated

import androidx.annotation.Keep
import java.util.UUID

/**
 * Полученное сообщение о смене комнаты
 */
@Keep
data class WebsocketChangeRoomReceivedMessageData(
    var roomId: UUID,
    var data: WebsocketChangeRoomInnerData? = null
)
