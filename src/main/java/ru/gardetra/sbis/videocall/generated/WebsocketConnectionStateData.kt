package ru.gardetra.sbis.videocall.generated

import androidx.annotation.Keep
import java.util.UUID

/**
 * Информация о смене состояния соединения
 */
@Keep
data class WebsocketConnectionStateData(
    var roomId: UUID,
    var to: UUID,
    var data: WebsocketConnectionStateInnerData = WebsocketConnectionStateInnerData()
)
