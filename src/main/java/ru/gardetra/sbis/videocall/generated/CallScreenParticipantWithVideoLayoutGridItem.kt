/*
 * Describes one video grid tile: the participant, their name, a status icon, the video track id
 * and how the picture fills the tile.
 */
package ru.gardetra.sbis.videocall.generated

import androidx.annotation.Keep
import java.util.UUID

@Keep
data class CallScreenParticipantWithVideoLayoutGridItem(
    var participantId: UUID,
    var participantName: String = "",
    var statusViewType: CallScreenParticipantStatusViewType = CallScreenParticipantStatusViewType.MICROPHONE_OFF,
    var videoTrackId: String = "",
    var videoContentMode: CallScreenParticipantVideoContentMode = CallScreenParticipantVideoContentMode.ASPECT_FILL
)
