/*
 * Mutable holder of a single Double, which defaults to 0.0.
 */
package ru.gardetra.sbis.motivation.generated

import androidx.annotation.Keep

@Keep
data class Coefficient(
    var value: Double = 0.0
)
