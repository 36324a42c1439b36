package ru.gardetra.sbis.videocall.generated

import androidx.annotation.Keep
import java.util.UUID

/**
 * Событие PeerConnection.onsignalingstatechange.
 *
 * @param peerId Идентификатор peer connection.
 * @param state Состояние согласования.
 * @param callId Идентификатор вызова.
 */
@Keep
data class PeerConnectionSignalingStateChangedEvent(
    var state: RtcSignalingState = RtcSignalingState.STABLE,
    var peerId: UUID,
    var callId: UUID
)
