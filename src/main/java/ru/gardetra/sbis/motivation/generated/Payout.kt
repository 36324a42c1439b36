/*
 * Mutable holder wrapping one Money value, defaulting to a fresh Money().
 */
package ru.gardetra.sbis.motivation.generated

import androidx.annotation.Keep

@Keep
data class Payout (
    var value: Money = Money()
)
