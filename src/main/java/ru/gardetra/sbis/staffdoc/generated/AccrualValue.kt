/*
 * Pairs an accrual amount with a percentage, both defaulting to zero.
 */
package ru.gardetra.sbis.staffdoc.generated

import androidx.annotation.Keep

@Keep
data class AccrualValue(
    var accrualSum: Double = 0.0,
    var persent: Double = 0.0
)
