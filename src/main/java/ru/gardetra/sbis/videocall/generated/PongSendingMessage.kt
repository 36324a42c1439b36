/*
 * Outgoing pong message: a type string, empty by default, plus pong data that must always be
 * given.
 */
package ru.gardetra.sbis.videocall.generated

import androidx.annotation.Keep

@Keep
data class PongSendingMessage (
    var messageType: String = "",
    var data: WebsocketPongData
)
