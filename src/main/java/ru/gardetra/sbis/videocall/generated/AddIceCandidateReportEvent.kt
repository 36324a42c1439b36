/*
 * Ties one RtcIceCandidate to two required UUIDs, id and callId; the candidate defaults to
 * RtcIceCandidate().
 */
package ru.gardetra.sbis.videocall.generated

import androidx.annotation.Keep
import java.util.UUID

@Keep
data class AddIceCandidateReportEvent(
	var id: UUID,
	var callId: UUID,
	var iceCandidate: RtcIceCandidate = RtcIceCandidate()
)
