/*
 * Wraps track details in a data field with no default, so callers must supply it.
 */
package ru.gardetra.sbis.videocall.generated

import androidx.annotation.Keep

@Keep
data class WebsocketTrackAddedReceivedMessageData(
        var data: WebsocketTrackAddedInnerData
)
