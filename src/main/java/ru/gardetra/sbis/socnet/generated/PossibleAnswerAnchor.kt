/*
 * Wraps a single ordinal, defaulting to zero, for a PossibleAnswer's anchor.
 */
package ru.gardetra.sbis.socnet.generated

import androidx.annotation.Keep

@Keep
@Suppress("ALL")
data class PossibleAnswerAnchor(
    var ordinal: Int = 0,
)
