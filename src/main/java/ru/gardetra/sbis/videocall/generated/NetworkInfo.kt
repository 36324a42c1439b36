/*
 * Pairs a network type, WIFI by default, with availability, false by default.
 */
package ru.gardetra.sbis.videocall.generated

import androidx.annotation.Keep

@Keep
data class NetworkInfo (
    var type: NetworkType = NetworkType.WIFI,
    var isAvailable: Boolean = false
)
