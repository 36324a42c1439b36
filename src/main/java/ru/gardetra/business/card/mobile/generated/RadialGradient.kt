/*
 * Describes a radial gradient only by a mutable list of LinearColorStop entries.
 */
package ru.gardetra.business.card.mobile.generated

import androidx.annotation.Keep
import java.util.ArrayList

@Keep
data class RadialGradient(
    var colorStopList: ArrayList<LinearColorStop> = arrayListOf(
    )
)
