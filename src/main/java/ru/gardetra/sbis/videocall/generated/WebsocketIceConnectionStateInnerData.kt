/*
 * Wraps the ICE connection state as a string, which stays empty unless set.
 */
package ru.gardetra.sbis.videocall.generated

import androidx.annotation.Keep

@Keep
data class WebsocketIceConnectionStateInnerData (
    var iceConnectionState: String = ""
)
