package ru.gardetra.sbis.videocall.generated

import androidx.annotation.Keep
import java.util.UUID

/**
 * Данные соответствующие событию входящего сообщения [VideoCallMessageType.ACTIVE_CLIENT_CHANGED].
 *
 * @property sessionId ID соединения, не [data.sessionId]
 * @property data Данные события
 */
@Keep
data class WebsocketActiveClientChangedReceivedMessageData(
    var sessionId: UUID? = null,
    var data: WebsocketActiveClientChangedInnerData? = null
)
