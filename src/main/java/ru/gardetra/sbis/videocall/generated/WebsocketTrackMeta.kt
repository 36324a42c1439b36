/*
 * Describes a track's id, stream id and muted flag; a new instance is unmuted.
 */
package ru.gardetra.sbis.videocall.generated

import androidx.annotation.Keep

@Keep
data class WebsocketTrackMeta(
    var id: String = "",
    var muted: Boolean = false,
    var streamId: String = ""
)
