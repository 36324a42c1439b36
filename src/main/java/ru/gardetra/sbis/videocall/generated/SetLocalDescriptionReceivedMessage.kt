/*
 * Wraps set-local-description data with a room id that stays null unless it is set.
 */
package ru.gardetra.sbis.videocall.generated

import androidx.annotation.Keep
import java.util.UUID

@Keep
data class SetLocalDescriptionReceivedMessage(

    var roomId: UUID? = null,
    var data: WebsocketSetLocalDescriptionReceivedMessageData

)
