/*
 * Describes a linear gradient as a Double angle plus a mutable list of color stops.
 */
package ru.gardetra.business.card.mobile.generated

import androidx.annotation.Keep
import java.util.ArrayList

@Keep
data class LinearGradient(
    var angle: Double = 0.0,
    var colorStopList: ArrayList<LinearColorStop> = arrayListOf(
    )
)
