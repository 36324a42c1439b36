/*
 * Wraps one WebsocketRejectReceivedMessageData, required at construction and replaceable later
 * because it is a var.
 */
package ru.gardetra.sbis.videocall.generated

import androidx.annotation.Keep

@Keep
data class RejectReceivedMessage (
    var data: WebsocketRejectReceivedMessageData
)
