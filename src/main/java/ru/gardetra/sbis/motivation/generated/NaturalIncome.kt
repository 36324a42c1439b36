/*
 * Mutable data holder that wraps one Money value, a fresh Money() by default.
 */
package ru.gardetra.sbis.motivation.generated

import androidx.annotation.Keep

@Keep
data class NaturalIncome(
    var value: Money = Money(),
)
