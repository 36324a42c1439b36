/*
 * Wraps one WebsocketRemoteRemoveMemberReceivedMessageData, which must be supplied at
 * construction.
 */
package ru.gardetra.sbis.videocall.generated

import androidx.annotation.Keep

@Keep
data class RemoteRemoveMemberReceivedMessage (
    var data: WebsocketRemoteRemoveMemberReceivedMessageData
)
