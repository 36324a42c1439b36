/*
 * Carries nullable room and recipient UUIDs with mute data; every field has a default, so
 * no-argument construction works.
 */
package ru.gardetra.sbis.videocall.generated

import androidx.annotation.Keep
import java.util.UUID

@Keep
data class RemoteMuteReceivedMessage (
    var roomId: UUID? = null,
    var toId: UUID? = null,
    var data: WebsocketRemoteMuteReceivedMessageData = WebsocketRemoteMuteReceivedMessageData()
)
