/*
 * Holds an sdp string and an integer type, both nullable and null by default.
 */
package ru.gardetra.sbis.videocall.generated

import androidx.annotation.Keep

@Keep
data class WebsocketLocalDescription (
    var sdp: String? = null,
    var type: Int? = null
)
