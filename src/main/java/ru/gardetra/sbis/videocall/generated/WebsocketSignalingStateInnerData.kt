/*
 * Holds a signaling state as a string, empty unless set.
 */
package ru.gardetra.sbis.videocall.generated

import androidx.annotation.Keep

@Keep
data class WebsocketSignalingStateInnerData(
    var signalingState: String = ""
)
