/*
 * Pairs a track's string id, media type and muted flag with a required participant UUID.
 */
package ru.gardetra.sbis.videocall.generated

import androidx.annotation.Keep
import java.util.UUID

@Keep
data class WebsocketTrackAddedInnerData(
        var trackId: String = "",
        var mediaType: String = "",
        var muted: Boolean = false,
        var participantId: UUID
)
