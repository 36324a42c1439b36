package ru.gardetra.sbis.videocall.generated

import androidx.annotation.Keep
import java.util.UUID

/**
 * Данные соответствующие событию входящего сообщения [VideoCallMessageType.ANSWER].
 *
 * @property from ID собеседника
 * @property data Данные события
 * @property sessionId ID сессии
 * @property eventId event id
 */
@Keep
data class WebsocketAnswerReceivedMessageData(
    var from: UUID,
    var data: WebsocketAnswerInnerData = WebsocketAnswerInnerData(),
    var sessionId: UUID? = null,
    var eventId: UUID? = null
)
