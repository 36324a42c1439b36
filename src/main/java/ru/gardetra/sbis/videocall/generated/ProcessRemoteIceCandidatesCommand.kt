/*
 * Command handing a call's remote ICE candidates on for processing; the call ID is required and
 * the candidate list starts empty.
 */
package ru.gardetra.sbis.videocall.generated

import androidx.annotation.Keep
import java.util.ArrayList
import java.util.UUID

@Keep
data class ProcessRemoteIceCandidatesCommand (
    var callId: UUID,
    var iceCandidates: ArrayList<RtcIceCandidate> = arrayListOf()
)
