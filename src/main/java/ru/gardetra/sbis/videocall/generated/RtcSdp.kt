/*
 * Pairs an SDP text with its type; a default instance is an empty OFFER.
 */
package ru.gardetra.sbis.videocall.generated

import androidx.annotation.Keep

@Keep
data class RtcSdp(
    var type: RtcSdpType = RtcSdpType.OFFER,
    var sdp: String = ""
)
