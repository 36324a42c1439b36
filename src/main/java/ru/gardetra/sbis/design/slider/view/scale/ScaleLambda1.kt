/*
 * Composable lambda that draws one Scale over the fixed range 10 to 80, with a text style built
 * from the current Context, Density and FontSize.M.
 */
package ru.gardetra.sbis.design.slider.view.scale

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import ru.gardetra.sbis.design.slider.api.compose.ScaleState
import ru.gardetra.sbis.design.theme.global_variables.FontSize

/**
 * Start value 10 equals rangeStart, so the scale begins at its lower bound.
 */
internal val ScaleLambda1: @Composable () -> Unit = {
    val scaleState = ScaleState(startValue = 10f)
    val style = ScaleStyleHolder(LocalContext.current, LocalDensity.current, FontSize.M)
    Scale(
        rangeStart = 10f,
        rangeEnd = 80f,
        scaleState = scaleState,
        style = style
    )
}
