/*
 * Describes a layer fill as a solid color, a radial gradient or a linear gradient.
 */
package ru.gardetra.sbis.design.background.layer.fill

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.design.theme.res.SbisColor

/**
 * Sealed, so a when over it needs no else branch.
 */
sealed interface FillStyle : Parcelable {

    /** Сплошная заливка. */
    @Parcelize
    data class Solid(val color: SbisColor) : FillStyle

    /** Радиальный градиент. */
    @Parcelize
    data class RadialGradient(val config: RadialGradientConfig) : FillStyle

    /** Линейный градиент. */
    @Parcelize
    data class LinearGradient(val config: LinearGradientConfig) : FillStyle
}
