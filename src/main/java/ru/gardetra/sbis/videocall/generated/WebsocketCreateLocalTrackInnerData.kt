/*
 * Holds the media type, track id and stream id nested in WebsocketCreateLocalTrackData; each is
 * empty by default.
 */
package ru.gardetra.sbis.videocall.generated

import androidx.annotation.Keep

@Keep
data class WebsocketCreateLocalTrackInnerData(
    var mediaType: String = "",
    var trackId: String = "",
    var streamId: String = ""
)
