/*
 * Wraps the alert's inner data, which defaults to an instance with null title and body.
 */
package ru.gardetra.sbis.videocall.generated

import androidx.annotation.Keep

@Keep
data class WebsocketShowAlertReceivedMessageData(
    var data: WebsocketShowAlertInnerData = WebsocketShowAlertInnerData()
)
