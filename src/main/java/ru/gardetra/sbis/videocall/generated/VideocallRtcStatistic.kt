/*
 * Mutable record of one RTC statistic, made of an id, a type and a jsonValues string.
 */
package ru.gardetra.sbis.videocall.generated

import androidx.annotation.Keep

@Keep
data class VideocallRtcStatistic(
    var id: String = "",
    var type: String = "",
    var jsonValues: String = ""
)
