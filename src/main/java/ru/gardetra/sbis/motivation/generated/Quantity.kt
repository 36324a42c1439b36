/*
 * Holds a whole-number quantity, which defaults to zero.
 */
package ru.gardetra.sbis.motivation.generated

import androidx.annotation.Keep

@Keep
data class Quantity(
    var value: Long = 0
)
