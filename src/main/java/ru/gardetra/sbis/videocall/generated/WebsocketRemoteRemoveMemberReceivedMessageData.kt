/*
 * Mutable holder pairing two required UUIDs, from and id; @Keep stops minification from removing
 * it.
 */
package ru.gardetra.sbis.videocall.generated

import androidx.annotation.Keep
import java.util.UUID

@Keep
data class WebsocketRemoteRemoveMemberReceivedMessageData(
    var from: UUID,
    var id: UUID
)
