/*
 * Holds a mutable pair of a theme UUID and a count that defaults to zero.
 */
package ru.gardetra.sbis.comments.generated

import androidx.annotation.Keep

import java.util.UUID

@Keep
data class ThemeState (
    var theme: UUID,
    var count: Int = 0
)
