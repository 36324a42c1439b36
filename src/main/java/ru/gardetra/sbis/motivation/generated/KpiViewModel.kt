/*
 * Holds one KPI entry; every property has a default, so Kotlin also generates a no-argument
 * constructor.
 */
package ru.gardetra.sbis.motivation.generated

import androidx.annotation.Keep

@Keep
data class KpiViewModel(
    var id: Long = 0,
    var name: String = "",
    var value: ValueVariant = ValueVariant(),
    var valueColor: KpiColor = KpiColor.BLACK,
    var lineColor: KpiColor = KpiColor.BLACK,
    var type: KpiType = KpiType.KPI
)
