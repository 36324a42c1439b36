/*
 * Wraps an RtcSdp, defaulting to RtcSdp(), with required event and session UUIDs; extra headers
 * and phone number may be null.
 */
package ru.gardetra.sbis.videocall.generated

import androidx.annotation.Keep
import java.util.UUID

@Keep
data class WebsocketSdpInnerData(
    var sessionDescription: RtcSdp = RtcSdp(),
    var eventId: UUID,
    var sessionId: UUID,
    var extraHeaders: ArrayList<String>? = null,
    var calleePhoneNumber: String? = null
)
