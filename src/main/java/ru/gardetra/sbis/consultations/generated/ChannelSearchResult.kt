/*
 * Holds a start and end pair, both zero by default.
 */
package ru.gardetra.sbis.consultations.generated

import androidx.annotation.Keep

@Keep
data class ChannelSearchResult(
    var start: Int = 0,
    var end: Int = 0
)
