/*
 * Pairs a track id with its stream id and kind, which defaults to AUDIO.
 */
package ru.gardetra.sbis.videocall.generated

import androidx.annotation.Keep

@Keep
data class MediaTrackInfo(
        var trackId: String = "",
        var mediaType: MediaTrackType = MediaTrackType.AUDIO,
        var streamId: String = ""
)
