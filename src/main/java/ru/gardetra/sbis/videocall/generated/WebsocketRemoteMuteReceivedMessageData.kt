/*
 * Wraps one WebsocketRemoteMuteInnerData, defaulting to an instance whose type is empty.
 */
package ru.gardetra.sbis.videocall.generated

import androidx.annotation.Keep

@Keep
data class WebsocketRemoteMuteReceivedMessageData(
    var data: WebsocketRemoteMuteInnerData = WebsocketRemoteMuteInnerData()
)
