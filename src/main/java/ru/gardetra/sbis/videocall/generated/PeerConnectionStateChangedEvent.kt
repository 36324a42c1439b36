package ru.gardetra.sbis.videocall.generated

import androidx.annotation.Keep
import java.util.UUID

/**
 * Событие PeerConnection.onconnectionstatechange.
 *
 * @param peerId Идентификатор peer connection.
 * @param state Состояние соединения.
 * @param callId Идентификатор вызова.
 */
@Keep
data class PeerConnectionStateChangedEvent(
    var state: RtcPeerConnectionState = RtcPeerConnectionState.NEW,
    var peerId: UUID,
    var callId: UUID
)
