/*
 * Pairs a messageType string with WebsocketSipCallTransferOuter data, which has no default.
 */
package ru.gardetra.sbis.videocall.generated

import androidx.annotation.Keep

@Keep
data class SipCallTransferMessage(
    var messageType: String = "",
    var data: WebsocketSipCallTransferOuter,
)
