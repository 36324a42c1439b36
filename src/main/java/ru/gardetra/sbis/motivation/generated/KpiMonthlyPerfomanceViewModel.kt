/*
 * Bundles a TimeQuantum date with an optional plan percent and value, and a color that defaults to
 * BLACK.
 */
package ru.gardetra.sbis.motivation.generated

import androidx.annotation.Keep

@Keep
data class KpiMonthlyPerfomanceViewModel(
    var date: TimeQuantum = TimeQuantum(),
    var planPercent: Double? = null,
    var color: KpiColor = KpiColor.BLACK,
    var value: ValueVariant? = null
)
