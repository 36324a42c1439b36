/*
 * Holds a single SDP type that defaults to OFFER when none is given.
 */
package ru.gardetra.sbis.videocall.generated

import androidx.annotation.Keep

@Keep
data class CreateSdpCommand(
    var type: RtcSdpType = RtcSdpType.OFFER
)
