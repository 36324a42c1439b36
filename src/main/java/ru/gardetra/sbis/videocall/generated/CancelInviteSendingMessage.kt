/*
 * Pairs a message type with cancel-invite data, which callers must always supply.
 */
package ru.gardetra.sbis.videocall.generated

import androidx.annotation.Keep

@Keep
data class CancelInviteSendingMessage(
        var messageType: String = "",
        var data: WebsocketCancelInviteData)
