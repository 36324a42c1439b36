/*
 * Carries a required roomId, two flags that default to false and an optional meetingId that
 * defaults to null.
 */
package ru.gardetra.sbis.videocall.generated

import androidx.annotation.Keep
import java.util.UUID

@Keep
data class WebsocketAcceptData(

    var roomId: UUID,

    var video: Boolean = false,

    var alwaysNewWindow: Boolean = false,

    var meetingId: UUID? = null
)
