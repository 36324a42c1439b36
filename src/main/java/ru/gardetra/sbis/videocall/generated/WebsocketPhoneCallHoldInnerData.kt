/*
 * Carries one sdp string, which defaults to empty when not supplied.
 */
package ru.gardetra.sbis.videocall.generated

import androidx.annotation.Keep

@Keep
data class WebsocketPhoneCallHoldInnerData(
    var sdp: String = ""
)
