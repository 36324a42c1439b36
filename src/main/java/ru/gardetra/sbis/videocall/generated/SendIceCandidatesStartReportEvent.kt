/*
 * Records the start of sending ICE candidates for a call; the mutable candidate list defaults to
 * empty.
 */
package ru.gardetra.sbis.videocall.generated

import androidx.annotation.Keep
import java.util.ArrayList
import java.util.UUID

@Keep
data class SendIceCandidatesStartReportEvent(
    var id: UUID,
    var callId: UUID,
    var iceCandidates: ArrayList<RtcIceCandidate> = arrayListOf()

)
