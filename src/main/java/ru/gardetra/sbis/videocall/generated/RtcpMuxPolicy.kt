/*
 * Lists the two RTCP mux policies; RtcConfiguration uses NEGOTIATE as its default.
 */
package ru.gardetra.sbis.videocall.generated

import androidx.annotation.Keep

@Keep
enum class RtcpMuxPolicy {
    NEGOTIATE,
    REQUIRE
}
