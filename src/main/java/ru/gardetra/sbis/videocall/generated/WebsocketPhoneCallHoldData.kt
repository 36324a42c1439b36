/*
 * Holds a hold message for a call room: room, session and to ids plus inner data.
 */
package ru.gardetra.sbis.videocall.generated

import androidx.annotation.Keep
import java.util.UUID

/**
 * The three ids have no default and must be given; data defaults to a new inner object.
 */
@Keep
data class WebsocketPhoneCallHoldData(
	var roomId: UUID,
	var sessionId: UUID,
	var to: UUID,
	var data: WebsocketPhoneCallHoldInnerData = WebsocketPhoneCallHoldInnerData(),
)
