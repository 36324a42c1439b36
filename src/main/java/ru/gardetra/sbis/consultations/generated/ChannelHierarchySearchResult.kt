/*
 * Holds a start and end position pair, both zero by default.
 */
package ru.gardetra.sbis.consultations.generated

import androidx.annotation.Keep

@Keep
data class ChannelHierarchySearchResult(
        var start: Int = 0.toInt(),
        var end: Int = 0.toInt()
)
