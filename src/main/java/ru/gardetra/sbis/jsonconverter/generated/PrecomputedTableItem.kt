/*
 * Mutable record holding a Cell, a short ordinal and minimum and maximum X and Y bounds, all
 * defaulted.
 */
package ru.gardetra.sbis.jsonconverter.generated

import androidx.annotation.Keep

@Keep
data class PrecomputedTableItem(
        var cell: Cell = Cell(),
        var ordinal: Short = 0,
        var minXAxis: Int = 0,
        var maxXAxis: Int = 0,
        var minYAxis: Int = 0,
        var maxYAxis: Int = 0
)
