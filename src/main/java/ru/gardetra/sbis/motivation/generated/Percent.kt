/*
 * Wraps a percentage value as a BigDecimal, which defaults to zero.
 */
package ru.gardetra.sbis.motivation.generated

import androidx.annotation.Keep
import java.math.BigDecimal

@Keep
data class Percent(
    /**
     * Значение процента
     */
    var value: BigDecimal = BigDecimal(0)
)
