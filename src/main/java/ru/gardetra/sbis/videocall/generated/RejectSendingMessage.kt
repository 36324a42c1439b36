/*
 * Pairs a messageType string, which has a default when omitted, with WebsocketRejectData that must
 * be supplied.
 */
package ru.gardetra.sbis.videocall.generated

import androidx.annotation.Keep

@Keep
data class RejectSendingMessage (
    var messageType: String = "",
    var data: WebsocketRejectData
)
