package ru.gardetra.sbis.videocall.generated

import androidx.annotation.Keep

// является описание тела входящего сообщения при окончании удержание вызова
@Keep
data class HoldRoomEmptyReceivedMessage constructor(
        /** Тело сообщения */
        var data: WebsocketHoldRoomEmptyReceivedMessageData
        )
