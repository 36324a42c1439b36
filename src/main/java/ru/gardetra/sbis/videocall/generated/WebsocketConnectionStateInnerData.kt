/*
 * Carries the connection state string that WebsocketConnectionStateData wraps; it is empty by
 * default.
 */
package ru.gardetra.sbis.videocall.generated

import androidx.annotation.Keep

@Keep
data class WebsocketConnectionStateInnerData(
    var connectionState: String = ""
)
