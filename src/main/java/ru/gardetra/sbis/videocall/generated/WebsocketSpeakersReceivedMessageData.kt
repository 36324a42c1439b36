/*
 * Wraps the stage list in a data field that defaults to an empty wrapper.
 */
package ru.gardetra.sbis.videocall.generated

import androidx.annotation.Keep

@Keep
data class WebsocketSpeakersReceivedMessageData(
        var data: WebsocketSpeakersInnerData = WebsocketSpeakersInnerData()
)
