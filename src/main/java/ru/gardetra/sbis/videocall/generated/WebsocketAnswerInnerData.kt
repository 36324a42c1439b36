package ru.gardetra.sbis.videocall.generated

import androidx.annotation.Keep
import java.util.ArrayList
import java.util.UUID

/**
 * Внутренние данные соответствующие событию входящего сообщения [VideoCallMessageType.ANSWER].
 *
 * @property sessionDescription SDP
 * @property iceCandidates ICE-кандидаты
 * @property candidates ICE-кандидаты
 * @property sessionId ID сессии
 * @property eventId ID события
 */
@Keep
data class WebsocketAnswerInnerData(
    var sessionDescription: MessageSessionDescription? = null,
    var iceCandidates: ArrayList<RtcIceCandidate>? = null,
    var candidates: ArrayList<RtcIceCandidate>? = null,
    var sessionId: UUID? = null,
    var eventId: UUID? = null
)
