package ru.gardetra.sbis.videocall.generated

import androidx.annotation.Keep
import java.util.UUID

/** Сообщение для показа диалога */
@Keep
data class ShowAlertReceivedMessage(
        var roomId: UUID? = null,
        var data: ru.gardetra.sbis.videocall.generated.WebsocketShowAlertReceivedMessageData = ru.gardetra.sbis.videocall.generated.WebsocketShowAlertReceivedMessageData()
)
