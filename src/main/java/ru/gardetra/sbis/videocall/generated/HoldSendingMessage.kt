package ru.gardetra.sbis.videocall.generated

import androidx.annotation.Keep

// описание тела исходящего сообщения для удержания вызова
@Keep
data class HoldSendingMessage constructor(
        /** тип сообщения */
        var messageType: String = "",
        /** Тело сообщения */
        var data: WebsocketHoldData
        )
