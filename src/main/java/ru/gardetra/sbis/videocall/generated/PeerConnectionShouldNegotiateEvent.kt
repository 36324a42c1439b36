package ru.gardetra.sbis.videocall.generated

import androidx.annotation.Keep
import java.util.UUID

/**
 * Событие PeerConnection.onshouldnegotiate.
 *
 * @param peerId Идентификатор peer connection.
 * @param callId Идентификатор вызова.
 */
@Keep
data class PeerConnectionShouldNegotiateEvent(
    var peerId: UUID,
    var callId: UUID
)
