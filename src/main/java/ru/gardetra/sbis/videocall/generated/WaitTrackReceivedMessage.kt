/*
 * Carries a received wait-track message: an optional room `UUID`, `null` by default, together with
 * its required payload.
 */
package ru.gardetra.sbis.videocall.generated

import androidx.annotation.Keep

import java.util.UUID

@Keep
data class WaitTrackReceivedMessage (
        var roomId: UUID? = null,
        var data: ru.gardetra.sbis.videocall.generated.WebsocketWaitTrackReceivedMessageData
)
