/*
 * Two nullable candidate lists and a nullable event UUID, all null by default, so readers must
 * null-check each.
 */
package ru.gardetra.sbis.videocall.generated

import androidx.annotation.Keep
import java.util.UUID

@Keep
data class WebsocketIceCandidatesReceivedInnerData(
		var iceCandidates: ArrayList<RtcIceCandidate>? = null,
		var candidates: ArrayList<RtcIceCandidate>? = null,
		var eventId: UUID? = null
)
