package ru.gardetra.sbis.videocall.generated

import androidx.annotation.Keep

/**
 * ## Получение информации о конференции
 */
@Keep
data class GetCallInfoSendingMessage(
    var messageType: String = "",
    var data: WebsocketGetCallInfoData
)
