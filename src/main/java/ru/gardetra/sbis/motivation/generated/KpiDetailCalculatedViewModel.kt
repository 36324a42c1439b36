/*
 * Holds a calculated KPI's title, optional formula and result value as one mutable record.
 */
package ru.gardetra.sbis.motivation.generated

import androidx.annotation.Keep

@Keep
data class KpiDetailCalculatedViewModel (
    
    var title: String = "",
    
    var formula: KpiFormula? = null,
    
    var resultValue: ValueVariant = ValueVariant()
)
