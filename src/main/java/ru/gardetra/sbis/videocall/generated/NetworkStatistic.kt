/*
 * Link quality numbers: packetLoss and availableBitrate default to 0.0, rtt and jitter to null.
 */
package ru.gardetra.sbis.videocall.generated

import androidx.annotation.Keep

@Keep
data class NetworkStatistic(
    var packetLoss: Double = 0.0,
    var rtt: Double? = null,
    var jitter: Double? = null,
    var availableBitrate: Double = 0.0
)
