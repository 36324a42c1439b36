/*
 * Holds a radial gradient's color stops; unlike the linear config, there is no angle.
 */
package ru.gardetra.sbis.design.background.layer.fill

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class RadialGradientConfig(
    /** Цвет точек градиента. */
    val colorStops: List<ColorStop>
) : Parcelable
