/*
 * Holds an event id, a call id and a list of ICE candidates that starts empty.
 */
package ru.gardetra.sbis.videocall.generated

import androidx.annotation.Keep
import java.util.UUID

@Keep
data class IceCandidatesReportEvent(
        var id: UUID,
        var callId: UUID,
        var iceCandidates: ArrayList<RtcIceCandidate> = arrayListOf()
)
