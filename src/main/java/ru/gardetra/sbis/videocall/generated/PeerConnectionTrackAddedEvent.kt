package ru.gardetra.sbis.videocall.generated

import androidx.annotation.Keep
import java.util.UUID

/**
 * Событие добавления трека в PeerConnection.
 *
 * @param mid SDP mid, соответствующий треку.
 * @param trackInfo Информация о медиатреке.
 * @param peerId Идентификатор peer connection.
 * @param callId Идентификатор вызова.
 */
@Keep
data class PeerConnectionTrackAddedEvent(
    var mid: String = "",
    var trackInfo: MediaTrackInfo,
    var peerId: UUID,
    var callId: UUID
)
