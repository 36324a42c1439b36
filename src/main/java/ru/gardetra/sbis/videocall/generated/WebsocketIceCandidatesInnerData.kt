/*
 * Holds a candidate list, empty by default, and a required event UUID.
 */
package ru.gardetra.sbis.videocall.generated

import androidx.annotation.Keep
import java.util.UUID

@Keep
data class WebsocketIceCandidatesInnerData(
		var candidates: ArrayList<RtcIceCandidate> = arrayListOf(),
		var eventId: UUID
)
