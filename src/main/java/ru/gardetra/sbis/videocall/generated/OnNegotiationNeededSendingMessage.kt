/*
 * Holds an outgoing message: a type string, empty unless set, and negotiation data that callers
 * must always supply.
 */
package ru.gardetra.sbis.videocall.generated

import androidx.annotation.Keep

@Keep
data class OnNegotiationNeededSendingMessage (
        var messageType: String = "",
        var data: ru.gardetra.sbis.videocall.generated.WebsocketNegotiationNeededData
)
