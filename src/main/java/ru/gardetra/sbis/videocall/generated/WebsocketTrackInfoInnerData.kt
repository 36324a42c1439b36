/*
 * Carries the mid, media type and track id strings, each empty by default.
 */
package ru.gardetra.sbis.videocall.generated

import androidx.annotation.Keep

@Keep
data class WebsocketTrackInfoInnerData(
    var mid: String = "",
    var mediaType: String = "",
    var trackId: String = ""
)
