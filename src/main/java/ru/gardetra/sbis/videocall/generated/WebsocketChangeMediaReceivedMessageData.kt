package ru.gardetra.sbis.videocall.generated

import androidx.annotation.Keep
import java.util.UUID

/**
 * Полученное сообщение о смене медиа
 */
@Keep
data class WebsocketChangeMediaReceivedMessageData(
    var from: UUID,
    var data: WebsocketChangeMediaReceivedInnerData? = null,
    var eventId: UUID? = null
)
