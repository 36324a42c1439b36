/*
 * Ties the info of a created local media track to its peer and call ids.
 */
package ru.gardetra.sbis.videocall.generated

import androidx.annotation.Keep
import java.util.UUID

@Keep
data class LocalTrackCreatedEvent(
    var trackInfo: MediaTrackInfo,
    var peerId: UUID,
    var callId: UUID
)
