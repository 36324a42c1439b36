/*
 * Holds the optional regulation key that marks a position in the regulation hierarchy.
 */
package ru.gardetra.sbis.regulation.generated

import androidx.annotation.Keep
import ru.gardetra.sbis.CXX.ParcelableTuple1

@Keep
data class HRegulationAnchor (
    var id: ParcelableTuple1<HRegulationKey>? = null
)
