/*
 * Wraps an offer with its required sender id; data defaults to a fresh empty inner object rather
 * than null.
 */
package ru.gardetra.sbis.videocall.generated

import androidx.annotation.Keep
import java.util.UUID

@Keep
data class WebsocketOfferReceivedMessageData(var from: UUID,
                                             var data: WebsocketOfferInnerData = WebsocketOfferInnerData(),
                                             var sessionId: UUID? = null,
                                             var eventId: UUID? = null)
