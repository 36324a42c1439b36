/*
 * Holds a from/to pair of integers, both defaulting to zero.
 */
package ru.gardetra.sbis.piv_card.generated

import androidx.annotation.Keep

@Keep
data class HighlightedBlock(
    var from: Int = 0,
    var to: Int = 0
)
