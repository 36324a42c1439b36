/*
 * Wraps invite-received data in one mutable property with no default.
 */
package ru.gardetra.sbis.videocall.generated

import androidx.annotation.Keep

@Keep
data class OnInviteReceivedMessage(
        var data: WebsocketOnInviteReceivedMessageData
) {
}
