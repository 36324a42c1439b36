/*
 * Wraps WebsocketDevicePolicyInnerData as data, which has no default and must be supplied.
 */
package ru.gardetra.sbis.videocall.generated

import androidx.annotation.Keep

@Keep
data class WebsocketDevicePolicyReceivedMessageData(
    var data: WebsocketDevicePolicyInnerData
)
