/*
 * Pairs two ValueVariant operands, each defaulting to a newly built ValueVariant.
 */
package ru.gardetra.sbis.motivation.generated

import androidx.annotation.Keep

@Keep
data class KpiFormula(
    var firstValue: ValueVariant = ValueVariant(),
    var secondValue: ValueVariant = ValueVariant()
)
