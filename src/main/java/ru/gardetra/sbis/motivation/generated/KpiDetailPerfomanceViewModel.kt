/*
 * Holds a performance block's title, current value formula, percent with its formula, and plan
 * color.
 */
package ru.gardetra.sbis.motivation.generated

import androidx.annotation.Keep

/**
 * Built with no arguments, currentPercent is 0.0 and planColor is BLACK.
 */
@Keep
data class KpiDetailPerfomanceViewModel (
    
    var title: String = "",
    
    var currentValue: KpiFormula? = null,
    
    var currentPercent: Double = 0.0,
    
    var percentFormula: KpiFormula? = null,
    
    var planColor: KpiColor = KpiColor.BLACK
)
