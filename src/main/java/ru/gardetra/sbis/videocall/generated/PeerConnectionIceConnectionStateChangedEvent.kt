package ru.gardetra.sbis.videocall.generated

import androidx.annotation.Keep
import java.util.UUID

/**
 * Сообщение об изменении состояния подключения для
 * соединения с пользователем.
 */
@Keep
data class PeerConnectionIceConnectionStateChangedEvent(
    var state: RtcIceConnectionState = RtcIceConnectionState.NEW,
    var peerId: UUID, 
    var callId: UUID
)
