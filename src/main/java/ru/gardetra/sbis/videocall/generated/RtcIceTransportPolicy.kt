/*
 * Enumerates ICE transport policies; RtcConfiguration uses NONE as its default.
 */
package ru.gardetra.sbis.videocall.generated

import androidx.annotation.Keep

@Keep
enum class RtcIceTransportPolicy {
    NONE,
    ALL,
    RELAY,
    NO_HOST
}
