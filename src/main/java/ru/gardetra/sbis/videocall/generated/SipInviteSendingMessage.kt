/*
 * Pairs a messageType string with WebsocketSipInviteData, which must be passed at construction.
 */
package ru.gardetra.sbis.videocall.generated

import androidx.annotation.Keep

@Keep
data class SipInviteSendingMessage(
    var messageType: String = "",
    var data: WebsocketSipInviteData,
)
