/*
 * Command holding a call's SDP and ICE candidates; only callId is required, and the others default
 * to a new RtcSdp and an empty list.
 */
package ru.gardetra.sbis.videocall.generated

import androidx.annotation.Keep
import java.util.ArrayList
import java.util.UUID

@Keep
data class ProcessSdpCommand (
    var callId: UUID,
    var sdp: RtcSdp = RtcSdp(),
    var iceCandidates: ArrayList<RtcIceCandidate> = arrayListOf()
)
