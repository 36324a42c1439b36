package ru.gardetra.sbis.videocall.generated

import androidx.annotation.Keep
import java.util.UUID

/**
 * Сообщение об окончании сбора SDP от участника.
 */
@Keep
data class PeerConnectionIceGatheringCompleteEvent(
    var sdp: RtcSdp, 
    var peerId: UUID, 
    var callId: UUID
)
