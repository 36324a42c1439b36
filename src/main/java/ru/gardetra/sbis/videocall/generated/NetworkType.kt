/*
 * Names the network kinds WIFI, CELLULAR and UNKNOWN; @Keep keeps them through code shrinking.
 */
package ru.gardetra.sbis.videocall.generated

import androidx.annotation.Keep

@Keep
enum class NetworkType {
    WIFI,
    CELLULAR,
    UNKNOWN
}
