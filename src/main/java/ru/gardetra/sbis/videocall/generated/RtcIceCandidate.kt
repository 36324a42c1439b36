/*
 * Carries one ICE candidate; a default instance has empty strings and index zero.
 */
package ru.gardetra.sbis.videocall.generated

import androidx.annotation.Keep

@Keep
data class RtcIceCandidate(
    var sdpMid: String = "",
    var sdp: String = "",
    var sdpMLineIndex: Long = 0
)
